/*
 * Defines the level 3 elf archer with id 194, reached from the precision shooter with id 192 and
 * promoting to ids 197 and 198. initiateUnitParameters assigns its inherited fields group by group
 * and calls refreshCurrentParameters(true) only after the last one. fillPromotionParty appends its
 * two successors to the caller's list, each built with the owner's UnitPermanentImprovements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id194Patrolman extends Unit{
    public Id194Patrolman() {
    }
    public Id194Patrolman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 194;
        //Заполняем имена и описания
        nameRU = "Дозорный";
        nameEN = "Patrolman";
        descriptionRU = "Самые отчаянные удостаиваются стать дозорными ,они уши и меч правосудия леса. И единственная причина прекратить дозор- смерть";
        descriptionEN = "Patrolmen are dutiful elves who keep the peace of the wood. Their only reprieve from duty is death";
        promotionTiers = 6;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id194Patrolman.jpg";
        // Uses the same arrow image as the dark ranger, the other level 3 archer; the level 1 and
        // 2 archers use arrow1.
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanMale6.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 3;
        subLevel = 1;
        // 1005 experience, against 940 for the dark ranger at the same level.
        nextLevelExperience = 1005;
        //4. Базовые характеристики
        baseInitiative = 60;
        baseHitPoints = 100;
        //5. Аттаки
        attackOne = true;
        // 65 damage and 100 hit points, each 5 more than the dark ranger. The dark ranger's attack
        // instead adds critical hits and barrier destruction.
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
        unitArrayList.add(new Id197Marauder(unitPermanentImprovements));
        unitArrayList.add(new Id198Sentry(unitPermanentImprovements));
    }
}
