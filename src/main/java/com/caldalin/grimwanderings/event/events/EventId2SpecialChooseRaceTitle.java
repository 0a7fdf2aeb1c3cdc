/*
 * Offers the player a race-specific title through a special event with id 2 and level 3. The
 * event's image is chosen by the party parameters from the race. Each of the two options looks up
 * a title from the player hero's race and a fighter or arcane kind, and names that title in its
 * option text. When chosen, the option grants the title and clears the screen flag that asks for a
 * race title to be set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId2SpecialChooseRaceTitle extends Event {

    @Override
    protected void initiateEventParameters() {
        id = 2; type = EventMap.EventType.special; level = 3;
        nameEN = "Choice of title";
        nameRU = "Выбор титула";
        eventMainTextEN = "Your accomplishments have been noticed by your congeners and they want to give you the title of your choice";
        eventMainTextRU = "Ваши свершения были замечены вашими сородичами и они хотят присвоить вас титул по вашему выбору";
        initialPlaceImagePath = GrimWanderings.getInstance().parametersParty.calculateRacialImage();
        eventOptions.add(new ChooseFighterTitle());
        eventOptions.add(new ChooseArcaneTitle());
    }

    /**
     * Grants the title through the inherited addTitle and only then lowers raceTitleNeedToBeSet,
     * so the flag stays set if addTitle throws.
     */
    private void addRaceTitle(ParametersParty.Title title) {
        addTitle(title); GrimWanderings.getInstance().parametersScreens.raceTitleNeedToBeSet = false;
    }
    /**
     * Maps a race and title kind to a fixed title: Dwarf with fighter gives dieHardWarlord, and
     * Dwarf with arcane gives runeOverlord. Any race other than Undead, Dwarf, Orc, Human or Elf
     * falls through to null.
     */
    private ParametersParty.Title getRaceTitle(Unit.Race race, TitleType type) {
        if (race == Unit.Race.Undead) {
            if (type == TitleType.fighter) return ParametersParty.Title.dreadKnight;
            if (type == TitleType.arcane) return ParametersParty.Title.fatherOfDarkness;
        } else if (race == Unit.Race.Dwarf) {
            if (type == TitleType.fighter) return ParametersParty.Title.dieHardWarlord;
            if (type == TitleType.arcane) return ParametersParty.Title.runeOverlord;
        } else if (race == Unit.Race.Orc) {
            if (type == TitleType.fighter) return ParametersParty.Title.tribalChieftain;
            if (type == TitleType.arcane) return ParametersParty.Title.tribalWizard;
        } else if (race == Unit.Race.Human) {
            if (type == TitleType.fighter) return ParametersParty.Title.royalCavalier;
            if (type == TitleType.arcane) return ParametersParty.Title.elementalMaster;
        } else if (race == Unit.Race.Elf) {
            if (type == TitleType.fighter) return ParametersParty.Title.moonlightSentinel;
            if (type == TitleType.arcane) return ParametersParty.Title.spellSinger;
        }
        return null;
    }
    /**
     * Selects which of a race's two titles getRaceTitle returns.
     */
    private enum TitleType {fighter, arcane}

    /**
     * Fighter option; ChooseArcaneTitle below differs only in passing TitleType.arcane to
     * getRaceTitle.
     */
    private class ChooseFighterTitle extends EventOption {

        /**
         * Looked up once when the option is initialised and reused in consequence, so the title
         * granted matches the one named in the option text.
         */
        private ParametersParty.Title title;

        @Override
        protected void initiateOptionParameters() {
            title = getRaceTitle(GrimWanderings.getInstance().unitParties.getPlayersHero().race, TitleType.fighter);
            // The left operand is already a String, so the char '"' is appended as a quote mark
            // rather than added as a number. For a Dwarf hero this gives Select title followed by
            // the quoted display string for dieHardWarlord.
            optionTextEN = "Select title " + '"' + GrimWanderings.getInstance().parametersParty.getTitleString(title) + '"';
            optionTextRU = "Выбрать титул " + '"' + GrimWanderings.getInstance().parametersParty.getTitleString(title) + '"';
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "Your congeners admire you";
            endingOptionTextRU = "Ваши сородичи восхищаются вами";
            addRaceTitle(title);
        }
    }
    /**
     * Arcane counterpart of ChooseFighterTitle, resolving and granting the race's arcane title in
     * the same way.
     */
    private class ChooseArcaneTitle extends EventOption {

        private ParametersParty.Title title;

        @Override
        protected void initiateOptionParameters() {
            title = getRaceTitle(GrimWanderings.getInstance().unitParties.getPlayersHero().race, TitleType.arcane);
            optionTextEN = "Select title " + '"' + GrimWanderings.getInstance().parametersParty.getTitleString(title) + '"';
            optionTextRU = "Выбрать титул " + '"' + GrimWanderings.getInstance().parametersParty.getTitleString(title) + '"';
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "Your congeners admire you";
            endingOptionTextRU = "Ваши сородичи восхищаются вами";
            addRaceTitle(title);
        }
    }
}
