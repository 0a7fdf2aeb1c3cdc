/*
 * Static helpers that turn numbers and enum values into text for the game's screens, plus two
 * random-range functions and a clamp; no method keeps state between calls. Every public
 * ...RightForm method passes its English singular and plural and three Russian forms to the
 * private rightForm, which picks one from the number. The global GameSettings.languageEn is read
 * at call time, so changing the setting affects later results with no reset. Each enum-to-name
 * method ends in a default branch, so a constant with no case of its own gets the last label
 * instead of an error, and a null argument throws NullPointerException from the switch.
 */
package com.caldalin.grimwanderings.utilities;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.List;

/**
 * Shared helpers: random numbers, number formatting, word forms after a number, and the names of
 * enum values shown to the player. Methods without a language argument read
 * GameSettings.languageEn.
 */
public class UtilityFunctions {

    /**
     * Parallel arrays sorted from largest to smallest, with the subtractive pairs (900, 400, 90,
     * 40, 9, 4) placed between the plain digits; getRomanNumber depends on both the order and the
     * pairing by index.
     */
    private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] ROMAN_DIGITS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /**
     * Both bounds inclusive: (0, 2) gives 0, 1 or 2.
     */
    public static int intRandomBetween(int min, int max) {
        // Math.random() lies in [0, 1), so the product lies in [0, max - min + 1) and the
        // truncating cast gives 0 to max - min; for (0, 2) a random 0.7 gives 2.1, which truncates
        // to 2. When min equals max the range is 1 and min always comes out.
        return min + (int) (Math.random() * (max - min + 1));
    }

    /**
     * (0.3, 0.7) gives 0.3 to 0.7; the float cast lets max itself come out.
     */
    public static float floatRandomBetween(float min, float max) {
        // For (0.3, 0.7) a random 0.5 gives 0.3 + 0.5 * 0.4 = 0.5.
        return min + (float) Math.random() * (max - min);
    }

    /**
     * Clamps value into [min, max]: 5 with (0, 3) becomes min(3, 5) = 3, then max(0, 3) = 3. If
     * min is greater than max, the outer Math.max makes min win.
     */
    public static float checkNumberBorders(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * 0.5 gives "50%", -0.25 gives "-25%".
     */
    public static String getPercentParameterString(float fraction) {
        // Math.round on a float rounds halves toward positive infinity, so 0.125 gives "13%" but
        // -0.125 gives "-12%".
        return Math.round(fraction * 100) + "%";
    }

    /**
     * Whole values print without a decimal part (2.0 gives "2"); others are rounded to two decimals
     * so float noise is hidden (26.400002 gives "26.4").
     */
    public static String getFloatIfNeededRoundedParameter(float value) {
        // Scaling by 100 before rounding and dividing by 100f afterwards keeps two decimals:
        // 26.400002 becomes 2640.0002, rounds to 2640, and gives 26.4.
        float rounded = Math.round(value * 100) / 100f;
        // True only for whole results; -2.5 truncates to -2, the two differ, and the value is
        // printed with its decimal part.
        if (rounded == (int) rounded) {
            return Integer.toString((int) rounded);
        }
        return Float.toString(rounded);
    }

    /**
     * 0 has no Roman numeral and gives "0". Values of 4000 and more repeat M.
     */
    public static String getRomanNumber(int number) {
        // Zero and negative numbers are returned as plain decimals, so -3 gives "-3" instead of an
        // empty string.
        if (number <= 0) {
            return Integer.toString(number);
        }
        StringBuilder roman = new StringBuilder();
        // Greedy conversion that takes the largest value that still fits until nothing is left:
        // 1994 takes M (994 left), CM (94), XC (4), IV (0) and gives "MCMXCIV".
        for (int i = 0; i < ROMAN_VALUES.length; i++) {
            while (number >= ROMAN_VALUES[i]) {
                roman.append(ROMAN_DIGITS[i]);
                number -= ROMAN_VALUES[i];
            }
        }
        return roman.toString();
    }

    /**
     * Rounds to the nearest multiple of step: 1539 with step 10 gives 1540.
     */
    public static int numberContraction(int number, int step) {
        // The float division keeps the fraction for rounding: 1535 / 10 = 153.5 rounds to 154,
        // giving 1540, while -1535 gives -153.5, which rounds up to -153 and gives -1530.
        return Math.round((float) number / step) * step;
    }

    /**
     * Avoids String.join, which needs API 26.
     */
    public static String join(List<String> parts, String separator) {
        // The separator goes before every part except the first, so an empty list gives "" and a
        // one-element list gives that element alone.
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(parts.get(i));
        }
        return joined.toString();
    }

    /**
     * English: singular for 1, plural otherwise. Russian: form1 for 1, 21, 31..., form2 for 2-4,
     * 22-24..., form5 otherwise (5-20, 25-30...).
     */
    private static String rightForm(int number, String en1, String enMany, String ru1, String ru2, String ru5) {
        // The absolute value makes -1 singular and -21 take the same Russian form as 21. In
        // English, 0 takes the plural.
        int n = Math.abs(number);
        if (GameSettings.languageEn) {
            return n == 1 ? en1 : enMany;
        }
        // Numbers ending in 1, except those ending in 11: 21 and 101 take ru1, but 11 and 111 fall
        // through to ru5.
        if (n % 10 == 1 && n % 100 != 11) {
            return ru1;
        }
        // Numbers ending in 2 to 4, except those ending in 12 to 14: 22 and 103 take ru2, while 12
        // and 113 take ru5.
        if (n % 10 >= 2 && n % 10 <= 4 && (n % 100 < 12 || n % 100 > 14)) {
            return ru2;
        }
        return ru5;
    }

    public static String roundRightForm(int number) {
        return rightForm(number, "round", "rounds", "раунд", "раунда", "раундов");
    }

    public static String turnRightForm(int number) {
        return rightForm(number, "turn", "turns", "ход", "хода", "ходов");
    }

    /**
     * Russian forms are accusative ("получает 3 единицы урона"), as at almost every call site.
     */
    public static String measureUnitsRightForm(int number) {
        return rightForm(number, "unit", "units", "единицу", "единицы", "единиц");
    }

    public static String pointRightForm(int number) {
        return rightForm(number, "point", "points", "очко", "очка", "очков");
    }

    public static String getLevelRightForm(int number) {
        return rightForm(number, "level", "levels", "уровень", "уровня", "уровней");
    }

    /**
     * The messages show no number here, so only singular or plural.
     */
    public static String getArtifactRightForm(int number) {
        // With one Russian plural used for both ru2 and ru5, 21 still takes the singular in
        // Russian (it ends in 1), while English gives the plural.
        return rightForm(number, "artifact", "artifacts", "артефакт", "артефакты", "артефакты");
    }

    public static String getPotionRightForm(int number) {
        return rightForm(number, "potion", "potions", "зелье", "зелья", "зелья");
    }

    /**
     * Support is the default case, so any class without a case of its own is also shown as
     * Support.
     */
    public static String unitClassToString(Unit.UnitClass unitClass, boolean languageEn) {
        switch (unitClass) {
            case Warrior:
                return languageEn ? "Warrior" : "Воин";
            case Burglar:
                return languageEn ? "Burglar" : "Разбойник";
            case Mage:
                return languageEn ? "Mage" : "Маг";
            case Archer:
                return languageEn ? "Archer" : "Стрелок";
            case Giant:
                return languageEn ? "Giant" : "Великан";
            default:
                return languageEn ? "Support" : "Поддержка";
        }
    }

    /**
     * Any race with no case of its own, not only a unique one, is shown as Unique.
     */
    public static String unitRaceToString(Unit.Race race, boolean languageEn) {
        switch (race) {
            case Orc:
                return languageEn ? "Orc" : "Орк";
            case Dwarf:
                return languageEn ? "Dwarf" : "Гном";
            case Human:
                return languageEn ? "Human" : "Человек";
            case Undead:
                return languageEn ? "Undead" : "Нежить";
            case Elf:
                return languageEn ? "Elf" : "Эльф";
            case Gnoll:
                return languageEn ? "Gnoll" : "Гнолл";
            case WildAnimal:
                return languageEn ? "Wild animal" : "Дикий зверь";
            case GoblinsOgres:
                return languageEn ? "Goblins & ogres" : "Гоблины и огры";
            case Harpy:
                return languageEn ? "Harpy" : "Гарпия";
            case HumansElfs:
                return languageEn ? "Humans & elves" : "Люди и эльфы";
            case Werewolf:
                return languageEn ? "Werewolf" : "Оборотень";
            case Cultist:
                return languageEn ? "Cultist" : "Сектант";
            case Barbarian:
                return languageEn ? "Barbarian" : "Варвар";
            case Dinosaur:
                return languageEn ? "Dinosaur" : "Динозавр";
            case Medusa:
                return languageEn ? "Medusa" : "Медуза";
            case Insect:
                return languageEn ? "Insect" : "Насекомое";
            case Ent:
                return languageEn ? "Ent" : "Энт";
            case LizardMan:
                return languageEn ? "Lizardman" : "Ящеролюд";
            case Beast:
                return languageEn ? "Beast" : "Чудовище";
            case Demon:
                return languageEn ? "Demon" : "Демон";
            case Dragon:
                return languageEn ? "Dragon" : "Дракон";
            case Naga:
                return languageEn ? "Naga" : "Нага";
            case Elemental:
                return languageEn ? "Elemental" : "Элементаль";
            case Spider:
                return languageEn ? "Spider" : "Паук";
            case Sphinx:
                return languageEn ? "Sphinx" : "Сфинкс";
            case AncientGod:
                return languageEn ? "Ancient god" : "Древний бог";
            default:
                return languageEn ? "Unique" : "Уникальный";
        }
    }

    /**
     * Only Hero is named; every other unit type reads as a regular unit.
     */
    public static String unitUnitTypeToString(Unit.UnitType unitType, boolean languageEn) {
        switch (unitType) {
            case Hero:
                return languageEn ? "Hero" : "Герой";
            default:
                return languageEn ? "Regular unit" : "Обычный юнит";
        }
    }

    /**
     * Any line other than first is shown as the second line.
     */
    public static String unitPreferredLineToString(Unit.PreferredLine preferredLine, boolean languageEn) {
        switch (preferredLine) {
            case first:
                return languageEn ? "First line" : "Первая линия";
            default:
                return languageEn ? "Second line" : "Вторая линия";
        }
    }

    /**
     * Also the description of every unit that has none of its own, so every race has a text.
     */
    public static String getRaceDescription(Unit.Race race, boolean languageEn) {
        // The default text also covers any race that has no case of its own.
        switch (race) {
            case Orc:
                return languageEn ? "Orcs are fierce and hardy warriors. They value strength above all and meet every threat head on"
                        : "Орки - свирепые и выносливые воины. Превыше всего они ценят силу и встречают любую угрозу лицом к лицу";
            case Dwarf:
                return languageEn ? "Dwarves are stubborn mountain dwellers and skilled smiths. Their heavy armor and steady ranks are hard to break"
                        : "Гномы - упрямые жители гор и искусные кузнецы. Их тяжелую броню и стойкие ряды трудно сломить";
            case Human:
                return languageEn ? "Humans are versatile and ambitious. They master any craft, from the sword to the spell"
                        : "Люди разносторонни и честолюбивы. Они осваивают любое ремесло, от меча до заклинаний";
            case Undead:
                return languageEn ? "The undead are raised by dark magic. They know neither fear nor pity and serve the will of necromancers"
                        : "Нежить поднята темной магией. Она не знает ни страха, ни жалости и служит воле некромантов";
            case Elf:
                return languageEn ? "Elves are ancient forest dwellers. They are unmatched archers and wield old nature magic"
                        : "Эльфы - древние обитатели лесов. Они непревзойденные стрелки и владеют древней магией природы";
            case Gnoll:
                return languageEn ? "Gnolls are hyena-like raiders who hunt in packs"
                        : "Гноллы - похожие на гиен разбойники, охотящиеся стаями";
            case WildAnimal:
                return languageEn ? "A wild animal led by hunger and instinct"
                        : "Дикий зверь, ведомый голодом и инстинктами";
            case GoblinsOgres:
                return languageEn ? "Cunning goblins and brutish ogres live and plunder side by side"
                        : "Хитрые гоблины и грубые огры живут и грабят бок о бок";
            case Harpy:
                return languageEn ? "Harpies are winged hunters that strike from the sky"
                        : "Гарпии - крылатые охотницы, нападающие с неба";
            case HumansElfs:
                return languageEn ? "Humans and elves who live together and defend their lands as one"
                        : "Люди и эльфы, что живут вместе и сообща защищают свои земли";
            case Werewolf:
                return languageEn ? "Werewolves are cursed shapeshifters, half man and half wolf"
                        : "Оборотни - проклятые перевертыши, наполовину люди, наполовину волки";
            case Cultist:
                return languageEn ? "Cultists serve dark powers and pay for forbidden knowledge with blood"
                        : "Сектанты служат темным силам и платят кровью за запретные знания";
            case Barbarian:
                return languageEn ? "Barbarians are wild tribes of the north who live by war"
                        : "Варвары - дикие северные племена, живущие войной";
            case Dinosaur:
                return languageEn ? "An ancient giant lizard of enormous strength"
                        : "Древний гигантский ящер огромной силы";
            case Medusa:
                return languageEn ? "Medusas are snake-haired creatures whose gaze turns flesh to stone"
                        : "Медузы - существа со змеями вместо волос, чей взгляд обращает плоть в камень";
            case Insect:
                return languageEn ? "A giant insect from a swarm that devours everything in its path"
                        : "Гигантское насекомое из роя, пожирающего все на своем пути";
            case Ent:
                return languageEn ? "Ents are ancient living trees, the slow and mighty guardians of the forest"
                        : "Энты - древние живые деревья, медлительные и могучие стражи леса";
            case LizardMan:
                return languageEn ? "Lizardmen are cold-blooded swamp dwellers who worship ancient gods"
                        : "Ящеролюды - хладнокровные жители болот, поклоняющиеся древним богам";
            case Beast:
                return languageEn ? "A monstrous beast born of old magic"
                        : "Чудовище, рожденное древней магией";
            case Demon:
                return languageEn ? "Demons are the spawn of hell who feed on suffering"
                        : "Демоны - порождения ада, питающиеся страданиями";
            case Dragon:
                return languageEn ? "Dragons are mighty winged lizards that breathe destruction"
                        : "Драконы - могучие крылатые ящеры, несущие разрушение";
            case Naga:
                return languageEn ? "Nagas are serpent-bodied guardians of the sea and its sanctums"
                        : "Наги - змеехвостые стражи моря и его святилищ";
            case Elemental:
                return languageEn ? "An elemental is a living embodiment of a natural element"
                        : "Элементаль - живое воплощение стихии";
            case Spider:
                return languageEn ? "A giant venomous spider that lurks in dark places"
                        : "Гигантский ядовитый паук, таящийся в темных местах";
            case Sphinx:
                return languageEn ? "Sphinxes are wise and proud guardians of ancient secrets"
                        : "Сфинксы - мудрые и гордые хранители древних тайн";
            case AncientGod:
                return languageEn ? "An ancient god, forgotten by mortals but still powerful"
                        : "Древний бог, забытый смертными, но все еще могущественный";
            default:
                return languageEn ? "A unique creature, unlike any other"
                        : "Уникальное существо, не похожее ни на кого";
        }
    }

    /**
     * Only easy has its own case; every other difficulty reads as Normal.
     */
    public static String difficultyToString(ParametersGlobal.Difficulty difficulty, boolean languageEn) {
        switch (difficulty) {
            case easy:
                return languageEn ? "Easy" : "Лёгкий";
            default:
                return languageEn ? "Normal" : "Нормальный";
        }
    }

    /**
     * Any bundle other than first or second is shown as Third.
     */
    public static String questBundleToString(Quest.Bundle bundle, boolean languageEn) {
        switch (bundle) {
            case first:
                return languageEn ? "First" : "Первая";
            case second:
                return languageEn ? "Second" : "Вторая";
            default:
                return languageEn ? "Third" : "Третья";
        }
    }

    public static String getEventTypeString(EventMap.EventType eventType) {
        // The setting is read once, so all branches of one call use the same language.
        boolean en = GameSettings.languageEn;
        switch (eventType) {
            case rest:
                return en ? "Rest" : "Отдых";
            case repeatVisit:
                return en ? "Repeat visit" : "Повторный визит";
            case special:
                return en ? "Special" : "Особое";
            case quest:
                return en ? "Quest" : "Задание";
            case capital:
                return en ? "Capital" : "Столица";
            case town:
                return en ? "Town" : "Город";
            case artifactShop:
                return en ? "Artifact shop" : "Лавка артефактов";
            case potionShop:
                return en ? "Potion shop" : "Лавка зелий";
            case training:
                return en ? "Training" : "Тренировка";
            case hire:
                return en ? "Hire" : "Найм";
            case infirmary:
                return en ? "Infirmary" : "Лазарет";
            case gamble:
                return en ? "Gamble" : "Азартная игра";
            case fortuity:
                return en ? "Fortuity" : "Случайность";
            case artifact:
                return en ? "Artifact" : "Артефакт";
            case food:
                return en ? "Food" : "Пища";
            case wealth:
                return en ? "Wealth" : "Богатство";
            case education:
                return en ? "Education" : "Обучение";
            case ritual:
                return en ? "Ritual" : "Ритуал";
            case skirmish:
                return en ? "Skirmish" : "Стычка";
            case monster:
                return en ? "Monster" : "Монстр";
            case battle:
                return en ? "Battle" : "Битва";
            case travel:
                return en ? "Travel" : "Путешествие";
            default:
                // Portal is the default case, so any event type with no case of its own is also
                // shown as Portal.
                return en ? "Portal" : "Портал";
        }
    }

    /**
     * Unlike the enum methods above, this one takes no language argument and reads the global
     * setting.
     */
    public static String boolAsString(boolean value) {
        if (GameSettings.languageEn) {
            return value ? "Yes" : "No";
        }
        return value ? "Да" : "Нет";
    }
}
