/*
 * Builds the end-of-run summary shown after a victory or a defeat. The constructor clears the
 * current map event, deletes a fixed save subfolder, then counts completed quests. Next it
 * computes the total score from that count and the party's tallies, then merges everything with
 * the stored best values and saves them back. Each step reads what the step before it set, so the
 * order matters. present draws a table of current and best values plus the total. The first tap or
 * back-key press resets the game variant and switches to a new main menu screen.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

import java.util.List;

public class GameEndScreen extends Screen {
    private int totalScore;
    private int questsCompleted;

    /**
     * Best values are kept as strings because GameSaverLoader loads and saves them as text, and
     * they are drawn as they are.
     */
    private String bestEnemiesKilled;
    private String bestQuestsCompleted;
    private String bestExperienceGained;
    private String bestGoldEarned;
    private String bestFoodEarned;
    private String bestTotalSCore;

    /**
     * Column x positions for labels, current values and best values; the separator lines are
     * placed relative to them.
     */
    private int labelX = 380;
    private int currentValueX = 1250;
    private int bestValueX = 1530;
    /**
     * Alpha and colour used only for the best column, which sets it apart from the current values.
     */
    private int bestValuesAlpha = 255;
    private Color bestValuesColor = Colors.BRIGHT_GREY;

    public GameEndScreen() {
        screenType = Types.GameEndScreen;

        game.parametersEventMap.currentEvent = null;
        // Deletes the fixed subfolder under the saves path before any statistics are computed.
        GameSaverLoader.deleteFolder(GameGlobalParameters.getSavesPath() + "/9");

        background = graphics.newScaledPixmap("backgrounds/backgroundMainMenu.jpg", 1920, 1080);

        // Quests must be counted before the score, and the score before the best values, since
        // each call reads the field the previous one sets.
        calculateCompletedQuests();
        calculateTotalScore();
        setBestParameters();

        // Only a victory sets the flag on the app-rate suggester.
        if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.victory) {
            game.getUtils().getAppRateSuggester().victoryWasPerformed = true;
        }
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        for (int clickEventCount = 0, clickEventsSize = clickEvents.size(); clickEventCount < clickEventsSize; clickEventCount++) {
            ClickEvent clickEvent;
            try {
                clickEvent = clickEvents.get(clickEventCount);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // The first type-1 tap leaves the screen. Returning stops any further events from
            // being handled after the screen has been replaced.
            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                exitToMainMenuScreen();
                return;
            }
        }

        for (int keyEventCount = 0, keyEventsSize = keyEvents.size(); keyEventCount < keyEventsSize; keyEventCount++) {
            KeyEvent keyEvent;
            try {
                keyEvent = keyEvents.get(keyEventCount);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            if (keyEvent.type == 1) {
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    exitToMainMenuScreen();
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        graphics.drawStrokedText(getScreenTitle(), 960, 220, 180, Font.Align.Center, aantiquetradybrk, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 2);

        graphics.drawText(GameSettings.languageEn ? "current" : "текущий", currentValueX, 330, 60, Font.Align.Center, aantiquetradybrk, 255, Colors.BRIGHTEST_GREY);
        graphics.drawText(GameSettings.languageEn ? "best" : "лучший", bestValueX, 330, 60, Font.Align.Center, aantiquetradybrk, 255, Colors.BRIGHTEST_GREY);

        drawStatisticLine("Enemies killed", "Убито врагов", Integer.toString(game.parametersParty.enemiesKilled), bestEnemiesKilled, 0);
        drawStatisticLine("Quests completed", "Заданий выполнено", Integer.toString(questsCompleted), bestQuestsCompleted, 1);
        drawStatisticLine("Experience earned", "Заработано опыта", Integer.toString(game.parametersParty.experienceGained), bestExperienceGained, 2);
        drawStatisticLine("Gold earned", "Добыто золота", Integer.toString(game.parametersParty.goldEarned), bestGoldEarned, 3);
        drawStatisticLine("Food earned", "Добыто пищи", Integer.toString(game.parametersParty.foodEarned), bestFoodEarned, 4);

        // Two separate underlines split at the divider: one under the labels and current values,
        // one under the best column.
        graphics.drawLine(labelX - 20, 730, currentValueX + 110, 730, 255, Colors.BRIGHTEST_GREY, 5);
        graphics.drawLine(bestValueX - 110, 730, bestValueX + 90, 730, 255, Colors.BRIGHTEST_GREY, 5);

        // Vertical divider at x 1395, between the current column (1250) and the best column
        // (1530), spanning from the headers to the total row.
        graphics.drawLine(1395, 380, 1395, 805, 255, Colors.BRIGHTEST_GREY, 5);

        drawTotalScore();

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        background.dispose();
    }

    private void exitToMainMenuScreen() {
        // The variant is reset before the switch, so the main menu screen is built with the
        // initial variant already set.
        game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.initialMainMenu;

        // Disposing before the switch releases this screen's background.
        game.getCurrentScreen().dispose();
        game.setScreen(new MainMenuScreen(null));
    }

    private void calculateTotalScore() {
        if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.victory) {
            totalScore += 200;
        }

        // Each compound assignment adds a float and truncates the sum back to int, so fractions
        // are dropped step by step. Gold of 50 adds 0.015 × 50 = 0.75, which vanishes. A victory
        // with 10 kills and 3 quests gives 200 + 10 + 60 = 270 before the resource terms.
        totalScore += 1.0F * game.parametersParty.enemiesKilled;
        totalScore += 20 * questsCompleted;
        totalScore += 0.015F * game.parametersParty.experienceGained;
        totalScore += 0.015F * game.parametersParty.goldEarned;
        totalScore += 0.05F * game.parametersParty.foodEarned;
    }

    private void setBestParameters() {
        // A null result leaves every best field null, so the current run becomes the best value in
        // every row.
        String[] bestStatistic = GameSaverLoader.loadBestStatistic();

        if (bestStatistic != null) {
            // If the stored array has fewer than six entries, the index exception is caught.
            // Entries read before it keep their values, and the rest stay null and are filled from
            // this run below.
            try {
                bestEnemiesKilled = bestStatistic[0];
                bestQuestsCompleted = bestStatistic[1];
                bestExperienceGained = bestStatistic[2];
                bestGoldEarned = bestStatistic[3];
                bestFoodEarned = bestStatistic[4];
                bestTotalSCore = bestStatistic[5];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each row keeps the larger of the stored value and the current value, compared as
        // integers. For example, a stored "12" against 15 kills becomes "15".
        if (bestEnemiesKilled == null || Integer.parseInt(bestEnemiesKilled) < game.parametersParty.enemiesKilled) {
            bestEnemiesKilled = Integer.toString(game.parametersParty.enemiesKilled);
        }

        if (bestQuestsCompleted == null || Integer.parseInt(bestQuestsCompleted) < questsCompleted) {
            bestQuestsCompleted = Integer.toString(questsCompleted);
        }

        if (bestExperienceGained == null || Integer.parseInt(bestExperienceGained) < game.parametersParty.experienceGained) {
            bestExperienceGained = Integer.toString(game.parametersParty.experienceGained);
        }

        if (bestGoldEarned == null || Integer.parseInt(bestGoldEarned) < game.parametersParty.goldEarned) {
            bestGoldEarned = Integer.toString(game.parametersParty.goldEarned);
        }

        if (bestFoodEarned == null || Integer.parseInt(bestFoodEarned) < game.parametersParty.foodEarned) {
            bestFoodEarned = Integer.toString(game.parametersParty.foodEarned);
        }

        if (bestTotalSCore == null || Integer.parseInt(bestTotalSCore) < totalScore) {
            bestTotalSCore = Integer.toString(totalScore);
        }

        // Saved on every construction, so the stored best values always include this run.
        GameSaverLoader.saveBestStatistic(bestEnemiesKilled, bestQuestsCompleted, bestExperienceGained, bestGoldEarned, bestFoodEarned, bestTotalSCore);
    }

    /**
     * Returns null for any game state other than defeat or victory.
     */
    private String getScreenTitle() {
        if (GameSettings.languageEn) {
            if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.defeat) {
                return "Defeat";
            } else if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.victory) {
                return "Victory";
            }
        } else {
            if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.defeat) {
                return "Поражение";
            } else if (game.parametersGlobal.gameState == ParametersGlobal.gameStates.victory) {
                return "Победа";
            }
        }

        return null;
    }

    private void drawStatisticLine(String labelEn, String labelRu, String currentValue, String bestValue, int lineNumber) {
        // Rows sit 70 pixels apart starting at y 415, so the fifth row (lineNumber 4) lands at
        // 695, just above the separator lines at 730.
        graphics.drawStrokedText(GameSettings.languageEn ? labelEn : labelRu, labelX, 415 + (lineNumber * 70), 60, Font.Align.Left, arialBlack, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 2);

        graphics.drawStrokedText(currentValue, currentValueX, 415 + (lineNumber * 70), 60, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 2);

        graphics.drawStrokedText(bestValue, bestValueX, 415 + (lineNumber * 70), 60, Font.Align.Center, arialBold, bestValuesAlpha, bestValuesColor, bestValuesAlpha, Colors.BLACK, 2);
    }

    /**
     * The total row sits at y 815 in larger 80-pixel text. Its label starts at labelX - 20, lining
     * up with the left end of the separator line.
     */
    private void drawTotalScore() {
        graphics.drawStrokedText(GameSettings.languageEn ? "Total score" : "Общий счет", labelX - 20, 815, 80, Font.Align.Left, arialBlack, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 2);

        graphics.drawStrokedText(Integer.toString(totalScore), currentValueX, 815, 80, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 2);

        graphics.drawStrokedText(bestTotalSCore, bestValueX, 815, 80, Font.Align.Center, arialBold, bestValuesAlpha, bestValuesColor, bestValuesAlpha, Colors.BLACK, 2);
    }

    private void calculateCompletedQuests() {
        questsCompleted = 0;

        // Reads the party's quest list through the GrimWanderings instance and counts the quests
        // flagged completed; an empty list gives 0.
        for (Quest quest : GrimWanderings.getInstance().parametersParty.quests) {
            if (quest.completed) {
                questsCompleted++;
            }
        }
    }
}
