/*
 * Defines the orc apprentice unit with id 18. initiateUnitParameters writes its names, asset
 * paths, classification, level data, base stats and one air attack into fields inherited from
 * Unit, then ends with refreshCurrentParameters(true). fillPromotionParty lists the two units it
 * can become, ids 21 and 22. Each is built with the same UnitPermanentImprovements object that was
 * passed in, so a promoted unit carries the owner's permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id18WitchDoctorDisciple extends Unit{
    public Id18WitchDoctorDisciple() {}
    /**
     * Hands the improvements object to the Unit constructor; the no-argument constructor above
     * passes nothing along.
     */
    public Id18WitchDoctorDisciple(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        //Назначаем id
        id = 18;
        //Заполняем имена и описания
        nameRU = "Ученик знахаря";
        nameEN = "Witch doctor disciple";
        descriptionRU = "Орк-прислужник, который, благодаря своим способностям был выбран шаманом для передачи своих знаний";
        descriptionEN = "Orcish acolyte, this orc shows some promise and has been chosen to follow a Shaman as his apprentice";
        promotionTiers = 5;

        //Задаем числовые постоянные характеристики существа
        //1. Файлы
        portraitPath = "units/Id18WitchDoctorDisciple.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/orc17.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        //2. Принадлежность и рода
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        //3. Уровень
        level = 2;
        subLevel = 1;
        nextLevelExperience = 475;
        //4. Базовые характеристики
        baseInitiative = 40;
        baseHitPoints = 75;
        // Only this unit in these files sets an air resist, and its own attack also uses the air
        // source.
        baseAirResist = 0.20f;
        //5. Аттаки
        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        // Lists 6 targets where every other unit in these files lists 1, while the scope still
        // allows any unit as a target.
        attackOneNumberOfTargets = 6;

        //Вызываем метод обновления характеристик существа на основе постоянных характеристик и временных улучшений
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends to the caller's list without clearing it, so earlier entries stay, and id 21
        // lands before id 22.
        unitArrayList.add(new Id21WitchDoctor(unitPermanentImprovements));
        unitArrayList.add(new Id22Renounced(unitPermanentImprovements));
    }


}
