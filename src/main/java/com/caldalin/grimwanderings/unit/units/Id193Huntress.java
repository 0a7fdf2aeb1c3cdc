/*
 * Defines the level 2 elf archer with id 193, the second promotion from the scout with id 191,
 * which promotes further to ids 195 and 196. Its initiateUnitParameters keeps the same order as
 * the other units: identity and text, asset paths, classification, level, base stats and attack.
 * It closes with refreshCurrentParameters(true) once all of these are assigned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id193Huntress extends Unit{
    public Id193Huntress() {
    }
    public Id193Huntress(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 193;
        //Заполняем имена и описания
        nameRU = "Охотница";
        nameEN = "Huntress";
        descriptionRU = "Опытные лазутчики оточившие свои навыки меткой стрельбы, безвучного убийства и следопытства теперь носят гордое название охотницы";
        descriptionEN = "Experienced Scouts who have trained not only their marksmanship, but also tracking, stalking, and silent killing";
        promotionTiers = 6;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id193Huntress.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanFemale2.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 2;
        subLevel = 1;
        // 540 experience to the next level, 10 fewer than the precision shooter's 550.
        nextLevelExperience = 540;
        //4. Базовые характеристики
        baseInitiative = 60;
        baseHitPoints = 65;
        //5. Аттаки
        attackOne = true;
        baseAttackOneDamage = 45;
        // 0.85 is the highest accuracy in these files; every other attack here uses 0.80.
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds id 195, then id 196, sharing the improvements object; id 195 itself offers no
        // further promotion.
        unitArrayList.add(new Id195DarkRanger(unitPermanentImprovements));
        unitArrayList.add(new Id196InvisibleWarrior(unitPermanentImprovements));
    }
}
