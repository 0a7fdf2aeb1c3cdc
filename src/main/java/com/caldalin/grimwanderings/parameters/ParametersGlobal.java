package com.caldalin.grimwanderings.parameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ParametersGlobal implements Serializable {

    /** Текущий режим игры */
    public GameVariants gameVariant = GameVariants.initialMainMenu;
    /** Номер слота сохранений текущей игры */
    public int saveSlot;
    /** Текущее состояние игры */
    public gameStates gameState;
    /** Структура, хранящая перечень появившихся в этой игре событий */
    public HashMap<String, ArrayList<String>> appearedEvents;
    /** Структура, хранящая перечень текущих появившихся в этой игре вопросов.*/
    public ArrayList<String> appearedQuestions;
    /** Уровень сложности игры*/
    public Difficulty difficulty;

    public enum GameVariants {
        initialMainMenu,
        standardGame,
        endlessGame,
        arena
    }

    public enum gameStates {
        menu,
        events,
        battle,
        victory,
        defeat
    }

    public enum  Difficulty {
        easy,
        normal
    }

    public ParametersGlobal() {
        appearedEvents = new HashMap<>();
        appearedQuestions = new ArrayList<>();
        // Both stay null until a game is set up, so readers must handle null.
        gameState = null;
        difficulty = null;
    }

}
