package com.caldalin.grimwanderings.parameters;

import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.HashMap;

public class GameGlobalParameters {

    public final static String GAME_NAME = "Grim wanderings";
    public final static String UNITS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.unit.units";
    public final static String POTIONS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.item.potions";
    public final static String ARTIFACTS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.item.artifacts";
    public final static String QUESTIONS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.question.questions";
    public final static String EVENTS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.event.events";
    public final static String QUESTS_CLASSES_PACKAGE = "com.caldalin.grimwanderings.quest.quests";
    /**
     * Not final and never assigned here, so these arrays stay null until filled at runtime.
     */
    public static String[] unitsClassNames;
    public static String[] potionsClassNames;
    public static String[] artifactsClassNames;
    public static String[] questionsClassNames;
    public static String[] eventsClassNames;
    public static Sound clickSound;
    public static String appFilesDir;
    public static final int MAX_REPUTATION_GAIN = 90;
    public static final int MIN_REPUTATION_GAIN = 60;
    public static final int MAX_EXPERIENCE_GAIN_PARAMETER = 60;
    public static final int MIN_EXPERIENCE_GAIN_PARAMETER = 40;
    /**
     * A coefficient of 1.5f relates a gain of 60 to a gain of 40, since 60 / 1.5 = 40.
     */
    public static final float ENDLESS_MODE_EXPERIENCE_GAIN_IN_BATTLE_REDUCTION_COEFFICIENT = 1.5f;
    public static final int MAX_FAME_GAIN = 60;
    public static final int MIN_FAME_GAIN = 40;
    public static final int MAX_FOOD_GAIN_PARAMETER = 21;
    public static final int MIN_FOOD_GAIN_PARAMETER = 12;
    public static final int FOOD_BASE_LEVEL_COST = 20;
    public static final float CHANCE_OF_DANGEROUS_EVENT = 0.08f;
    public static final int MAX_EVENT_LEVEL = 8;
    public static final int GOLD_BASE_LEVEL_COST = 200;
    public static final int REPUTATION_BASE_LEVEL_COST = 100;
    public static final int FPS = 60;
    public static final int FOOD_TO_GOLD_MULTIPLIER = 10;
    public static final int MAX_SELL_FOOD_AMOUNT_PARAMETER = 30;
    public static final int MIN_SELL_FOOD_AMOUNT_PARAMETER = 20;
    public static final int BASE_BUY_FOOD_PRICE = 10;
    public static final float BASE_MOVE_RECOVERY = 0.15f;
    public static final float BASE_REST_RECOVERY = 0.3f;
    public static final float BASE_MOVE_STARVE = 0.1f;
    public static final float BASE_REST_STARVE = 0.05f;
    public static final float ADDITIONAL_ACCURACY_AFTER_ALLY_MISS = 0.1f;
    public static final float MAX_STUN_PROMOTION_ACCURACY = 0.6f;
    public static final float MAX_PETRIFICATION_PROMOTION_ACCURACY = 0.4f;
    public static final float MAX_SUPPORT_ACCURACY = 0.99f;
    /**
     * Potion limits use the same fraction scale as potion effects. For example, the 0.1f permanent
     * damage increase of potion 9 is one third of the 0.3f permanent limit.
     */
    public static final float POTION_TEMPORAL_EFFECT_LIMIT = 0.6f;
    public static final float POTION_PERMANENT_EFFECT_LIMIT = 0.3f;
    public static final float EASY_FOOD_GAIN_INCREASE_COEFFICIENT = 1.5f;
    /**
     * The permanent event effect range is asymmetric. It runs from -0.9f, a 90% reduction, up to
     * +0.5f.
     */
    public static final float EVENT_PERMANENT_EFFECT_BOTTOM_LIMIT = -0.9f;
    public static final float EVENT_PERMANENT_EFFECT_TOP_LIMIT = 0.5f;

    /** Максимально возможное значение уклонения при любых обстоятельствах*/
    public static final float MAX_EVASION = 0.5f;
    /** Максимально возможное сопротивление любым эффектам */
    public static final float MAX_RESIST = 0.9f;
    /** Максимально возможная вероятность попадания при любых обстоятельствах*/
    public static final float MAX_ATTACK_ACCURACY = 0.95f;
    /** Координата Y начала текста с названием экрана */
    public static final float SCREEN_NAME_TEXT_BEGIN_Y = 70;
    /** Размер текста названия экрана */
    public static final float SCREEN_NAME_TEXT_SIZE = 30;
    /** Отступ для отрисовки иконок боевых настроек относительно позиции юнита */
    public static final int BATTLE_SETTINGS_ICON_OFFSET = 50;
    /** Отступ для отрисовки кадра иконки состояния юнита */
    public final static int STATUS_X_INDENT = 72;
    /** Отступ для отрисовки кадра иконки состояния юнита */
    public final static int STATUS_Y_INDENT = 77;
    /** Размер непосредственно кадра иконки состояния юнита */
    public final static int STATUS_ICON_SIZE = 71;
    /** Дополнительный отступ для отрисовки кадра иконки состояния на экране юнита */
    public final static int STATUS_ICON_INDENT_UNIT_SCREEN = 78;
    /** Отступ для отрисовки иконки настроек */
    public final static int SETTINGS_ICON_OFFSET = 70;
    /** Номер слота сохранения для продолжения игры (continue) */
    public static final int CONTINUE_SAVE_SLOT = 9;
    /** Порог получения большего количества еды при посещении городов игроком */
    public static final int GAINING_FOOD_IN_TOWNS_THRESHOLD = 15;
    public static final int EVENTS_STOCKS_REFRESH_FREQUENCY = 10;
    /**
     * A mutable static flag, unlike the constants around it, so it can be changed while the game
     * runs.
     */
    public static boolean instantMapMovement = false;
    public static final int MAX_MAP_DISTANCE = 17;
    public static final int REPUTATION_BASE_THRESHOLD = 70;
    public static final int FAME_BASE_THRESHOLD = 50;
    public static final int CONTROL_ICON_Y = 934;
    public static final int CONTROL_ICON_SIZE = 96;
    /**
     * Both rows are centred on the same point. With 9 odd icons the middle one starts at 408 + 4 *
     * 126 = 912. With 10 even icons the gap between 849 and 975 is also centred on 912. Adding
     * half of CONTROL_ICON_SIZE gives a centre of 960.
     */
    public static final int[] ODD_CONTROL_ICONS_X = new int[] {408, 534, 660, 786, 912, 1038, 1164, 1290, 1416};
    public static final int[] EVEN_CONTROL_ICONS_X = new int[] {345, 471, 597, 723, 849, 975, 1101, 1227, 1353, 1479};
    /**
     * Starts empty. It is a mutable static map, so entries are shared by the whole process and are
     * not saved per game.
     */
    public static HashMap<Unit.Race, int[]> unitRaceLevelBounds = new HashMap<>();
    /** Уровень отряда, при котором он получает повышение до отряда средней величины */
    public static final int FIRST_PARTY_SIZE_PROMOTION_LEVEL_THRESHOLD = 3;
    /** Уровень отряда, при котором он получает повышение до отряда большой величины */
    public static final int SECOND_PARTY_SIZE_PROMOTION_LEVEL_THRESHOLD = 5;

    /**
     * appFilesDir must be assigned before this is called. If it is still null, Java string
     * concatenation yields "null/saves".
     */
    public static String getSavesPath() {
        return appFilesDir + "/saves";
    }

}
