/*
 * Defines the level 3 elf archer with id 195, reached from the huntress with id 193; it ends its
 * branch because fillPromotionParty adds nothing. initiateUnitParameters sets names, assets,
 * classification, level and base stats, then an attack that is the only one in these files with
 * barrier destruction and critical hit settings. It closes with refreshCurrentParameters(true)
 * after every field is assigned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id195DarkRanger extends Unit{
    public Id195DarkRanger() {
    }
    public Id195DarkRanger(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 195;
        //Заполняем имена и описания
        nameRU = "Темный рейнджер";
        nameEN = "Dark ranger";
        descriptionRU = "Не многие доживают до звания темного рейнджера. Он единое целое с лесом. А его лук орядие правосудия";
        descriptionEN = "Not many survive long enough to attain the rank of a Dark Ranger. He is one with the wood, his bow brings swift justice";
        promotionTiers = 6;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id195DarkRanger.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanFemale3.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 3;
        subLevel = 1;
        nextLevelExperience = 940;
        //4. Базовые характеристики
        baseInitiative = 60;
        baseHitPoints = 95;
        //5. Аттаки
        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // Destroys barriers, while the executioner's attack ignores them; these are two separate
        // fields.
        attackOneBarrierDestroy = true;
        // A 0.25 chance; if the 1.50 multiplier is applied to the base damage of 60, a critical
        // hit gives 90.
        attackOneCriticalHitChance = 0.25f;
        attackOneCriticalHitMultiplier = 1.50f;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the list unchanged, so this unit has no further promotion.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
