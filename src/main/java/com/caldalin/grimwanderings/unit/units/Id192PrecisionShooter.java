/*
 * Defines the level 2 elf archer with id 192, reached from the scout with id 191 and promoting
 * only to id 194. initiateUnitParameters assigns its inherited fields in order, from asset paths
 * through classification, level and base stats to a single physical attack. It ends with
 * refreshCurrentParameters(true), after every field is set.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id192PrecisionShooter extends Unit{
    public Id192PrecisionShooter() {
    }
    public Id192PrecisionShooter(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 192;
        //Заполняем имена и описания
        nameRU = "Меткий стрелок";
        nameEN = "Precision shooter";
        descriptionRU = "Элита лазутчиков, которые оточили свои навыки точности и меткой стрельбы. Ими движет лишь долг. Долг защитить свои леса или погибнуть";
        descriptionEN = "Elite Scouts who have improved their accuracy skills and marksmanship. They are driven only their duty to protect their forests, or perish";
        // promotionTiers stays 6 across the whole elf archer line here.
        promotionTiers = 6;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id192PrecisionShooter.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanMale5.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 2;
        subLevel = 1;
        nextLevelExperience = 550;
        //4. Базовые характеристики
        baseInitiative = 60;
        baseHitPoints = 70;
        //5. Аттаки
        attackOne = true;
        // Both this unit and the huntress at the same level deal 45. This one has 70 hit points
        // and 0.80 accuracy, against the huntress's 65 and 0.85.
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
        // A single entry, so the caller's list grows by exactly one.
        unitArrayList.add(new Id194Patrolman(unitPermanentImprovements));
    }
}
