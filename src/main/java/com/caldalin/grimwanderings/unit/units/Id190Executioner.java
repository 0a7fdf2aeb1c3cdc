/*
 * Defines the dark elf warrior with id 190, a level 4 unit that ends its line.
 * initiateUnitParameters fills the inherited fields in groups: assets, classification, level,
 * stats, one melee attack and promotion costs. Only then does it call
 * refreshCurrentParameters(true), so the refresh runs after every value is assigned.
 * fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id190Executioner extends Unit{
    public Id190Executioner() {
    }
    public Id190Executioner(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 190;
        //Заполняем имена и описания
        nameRU = "Палач";
        nameEN = "Executioner";
        descriptionRU = "Один из темных эльфов которые вопреки молчания их истиного прородителя и бога все же дал достойный отпор гномам когда те решили вторгнуться в их земли";
        descriptionEN = "Though these dark elves have forsaken their true patron Wendigo, Executioners served their people well in rebuffing the dwarven advange";
        promotionTiers = 4;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id190Executioner.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing2.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";
        //2. Принадлежность и рода
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1510;
        //4. Базовые характеристики
        baseInitiative = 55;
        baseHitPoints = 200;
        // Evasion is set here but in none of the other unit files shown.
        evasion = 0.10f;
        //5. Аттаки
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Nearest units with a single target, where the archers here use Scope.AnyUnit.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Both ignore flags are set only on this unit among these files; the others leave them at
        // their inherited values.
        attackOneResistIgnore = true;
        attackOneBarrierIgnore = true;
        //6. Стоимость повышения
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.25f;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the caller's list untouched, so this unit offers no promotion.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
