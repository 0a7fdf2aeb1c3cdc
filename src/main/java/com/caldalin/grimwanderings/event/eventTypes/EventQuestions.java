/*
 * Builds a riddle event. Distinct questions are drawn from the global question classes and turned
 * into a chain of nested options: the solve option holds the first question's answers, and each
 * right answer holds the next question's answers. A wrong answer, or choosing to attack, starts a
 * battle against the event's race through initiateBattleConsequences, which also runs the supplied
 * consequences. The right answer to the last question runs those consequences without a battle. A
 * subclass must call initiateQuestionsParameters, and question selection depends on the shared
 * appearedQuestions history.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.question.Question;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

/**
 * Questions event type: offers to solve a set of riddles or to attack.
 * A wrong answer leads to a battle, answering the last riddle right gives the reward.
 */
public abstract class EventQuestions extends Event {
    private ArrayList<Question> questions;
	private Unit.Race race;

	protected void initiateQuestionsParameters (Unit.Race race, EventMap.EventType type, String placeImage, int questionsNumber,
			QuestionsRightAnswerConsequences rightAnswerConsequences) {
		this.race = race;
		this.type = type;
		this.initialPlaceImagePath = placeImage;
		initiateUnSafeEventParameters();
		setQuestions(questionsNumber);
		EventOption optionSolve;
		EventOption optionAttack = new Attack();
		((Attack)optionAttack).setConsequences(rightAnswerConsequences);
		optionSolve = new StartAnswering();
		// currentOption walks down the chain. It starts at the solve option, receives question i's
		// text and answers, then moves to that question's right answer so question i+1 is attached
		// beneath it. With two questions, solve holds Q1's answers, Q1's right answer holds Q2's
		// answers, and Q2's right answer ends the chain.
		EventOption currentOption = optionSolve;
		EventOption rightAnswer;
		EventOption answer;
		Question currentQuestion;
		for (int i = 0; i < questions.size(); i += 1) {
			// Fallback in case the question has no right answer
			EventOption neutralOption = new RightAnswer("If you see this something went wrong",
					"Если вы это видите значит что-то пошло не так",
					rightAnswerConsequences, true);
			// If no index matches rightAnswerIndex, the chain continues through this neutral
			// option, which is flagged as the last question.
			rightAnswer = neutralOption;
			currentQuestion = questions.get(i);
			currentOption.mainTextEN = currentQuestion.textEN;
			currentOption.mainTextRU = currentQuestion.textRU;
			for (int j = 0; j < currentQuestion.answersEN.size(); j += 1) {
				if (j == currentQuestion.rightAnswerIndex) {
					// The last question is judged against questionsNumber; setQuestions adds
					// exactly that many questions, so this matches the final loop pass.
					rightAnswer = answer = new RightAnswer(currentQuestion.answersEN.get(j),
							currentQuestion.answersRU.get(j), rightAnswerConsequences, (i == questionsNumber - 1));
				} else {
					answer = new WrongAnswer(currentQuestion.answersEN.get(j),
							currentQuestion.answersRU.get(j), rightAnswerConsequences);
				}
				currentOption.eventOptions.add(answer);
			}
			currentOption = rightAnswer;
		}
		// Top-level choices appear in this order: solve, attack, PathBy.
		eventOptions.add(optionSolve);
		eventOptions.add(optionAttack);
		eventOptions.add(new PathBy());
	}

	private void setQuestions(int number) {
		ParametersGlobal parametersGlobal = GrimWanderings.getInstance().parametersGlobal;
		questions = new ArrayList<>();
		// The history is reset when too few unseen questions remain. With 10 classes, 8 already
		// seen and 3 requested, 10 - 8 = 2 < 3, so all 10 become available again.
		if (GameGlobalParameters.questionsClassNames.length - parametersGlobal.appearedQuestions.size() < number) {
			parametersGlobal.appearedQuestions.clear();
		}
		ArrayList<Question> availableQuestions = new ArrayList<>();
		for (String className : GameGlobalParameters.questionsClassNames) {
			// A class that fails to load or construct has its stack trace printed and is left out
			// of the pool.
			try {
				Class<?> questionClass = Class.forName("com.caldalin.grimwanderings.question.questions." + className);
				Question question = (Question) questionClass.getConstructor().newInstance();
				boolean appeared = false;
				for (String s : parametersGlobal.appearedQuestions) {
					if (s.equals(question.getClass().getSimpleName())) {
						appeared = true;
						break;
					}
				}
				if (!appeared) {
					availableQuestions.add(question);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int questionNo;
		for (int i = 0; i < number; i += 1) {
			// Each pick is removed from the pool, so the drawn questions are distinct.
			questionNo = UtilityFunctions.intRandomBetween(0, availableQuestions.size() - 1);
			questions.add(availableQuestions.get(questionNo));
			availableQuestions.remove(questionNo);
		}
	}

	private void initiateBattleConsequences(QuestionsRightAnswerConsequences consequences) {
		setEnemyPartyWithUnits(new Unit.Race[] {race});
		// This gives an overall 16% chance of artifacts (0.2 × 0.8) and a 4% chance of potions.
		if (Math.random() < 0.2) {
			if (Math.random() < 0.8) {
				gainArtifacts(null, null, null);
			} else {
				gainPotions(null, false);
			}
		}
		// The same consequences that the final right answer runs also run here, after the enemy
		// party is set.
		consequences.consequence();
		this.eventEndScreen = Screen.Types.BattleScreen;
	}

	private class Attack extends EventOption {
		private QuestionsRightAnswerConsequences consequences;

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Attack";
			optionTextRU = "Напасть";
		}

		public void setConsequences(QuestionsRightAnswerConsequences consequences) {
			this.consequences = consequences;
		}

		@Override
		public void consequence() {
			initiateBattleConsequences(consequences);
		}
	}

	private class StartAnswering extends EventOption {
		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Solve the riddles";
			optionTextRU = "Разгадать загадки";
		}
	}

	private class Answer extends EventOption {
		protected QuestionsRightAnswerConsequences consequences;
		public Answer(String textEN, String textRU, QuestionsRightAnswerConsequences consequences) {
			this.optionTextEN = textEN;
			this.optionTextRU = textRU;
			this.consequences = consequences;
		}
	}

	private class RightAnswer extends Answer {
		private boolean isLastQuestion;
		public RightAnswer(String textEN, String textRU, QuestionsRightAnswerConsequences consequence, boolean isLastQuestion) {
			super(textEN, textRU, consequence);
			this.isLastQuestion = isLastQuestion;
			if (isLastQuestion) {
				endingOptionTextEN = "Get your reward";
				endingOptionTextRU = "Получите свою награду";
			}
		}

		@Override
		public void consequence() {
			// Right answers to earlier questions do nothing themselves; they only lead to the next
			// question's options.
			if (isLastQuestion) {
				this.consequences.consequence();
			}
		}
	}

	private class WrongAnswer extends Answer {
		public WrongAnswer(String textEN, String textRU, QuestionsRightAnswerConsequences consequence) {
			super(textEN, textRU, consequence);
		}

		@Override
		public void consequence() {
			// The ending text is set before the battle is prepared, so it is shown for this
			// choice.
			endingOptionTextEN = "Wrong answer. Now you will die";
			endingOptionTextRU = "Неверный ответ. Теперь ты умрешь";
			initiateBattleConsequences(consequences);
		}
	}
}
