/*
 * Defines the level 1 elf archer with id 191, the root of the elf archer line in these files. It
 * promotes to ids 192 and 193, which lead on to 194 and 195. initiateUnitParameters fills names,
 * assets, classification, level, base stats and a single-target physical attack, and calls
 * refreshCurrentParameters(true) as its last step. Both promotion units receive the same
 * UnitPermanentImprovements instance.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id191ElfScout extends Unit{
    public Id191ElfScout() {
    }
    /**
     * Forwards the improvements to Unit; fillPromotionParty passes that same object on to each
     * promoted unit.
     */
    public Id191ElfScout(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 191;
        //Заполняем имена и описания
        nameRU = "Лазутчик";
        nameEN = "Elf scout";
        descriptionRU = "По достижению возраста меткие и умелые стрелки удостаиваются  титула лазутчик. Еще не сильный но уже опасный противник";
        descriptionEN = "Upon reaching the age of majority, sharp and skillful shooters are awarded the title of Scout. Though not fully matured, they are still deadly";
        promotionTiers = 6;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id191ElfScout.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanFemale1.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 1;
        subLevel = 1;
        // 110 experience is the lowest threshold in these files; the level 2 units that follow
        // need 550 and 540.
        nextLevelExperience = 110;
        //4. Базовые характеристики
        baseInitiative = 60;
        baseHitPoints = 45;
        //5. Аттаки
        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        // One target at any position, the pattern each elf archer here follows.
        attackOneNumberOfTargets = 1;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
        unitArrayList.add(new Id192PrecisionShooter(unitPermanentImprovements));
        unitArrayList.add(new Id193Huntress(unitPermanentImprovements));
    }
}
