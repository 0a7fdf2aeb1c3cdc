/*
 * Base for screens where units are bought from a hire list into a party slot and party units are
 * sold back. The constructor builds two confirmation dialogs. Their confirm step calls hireUnit or
 * sellUnit and then the subclass's loseResource or getResource, so payment is left to subclasses
 * through enoughResources, getResource and loseResource. Before a dialog is drawn or confirmed,
 * hiringUnitPosition or sellingUnitPosition must be set, plus
 * hiringOrSellingUnitPositionInBuyersParty for hiring. unitsForHire must be assigned too, because
 * these paths read them without null checks. Both hiring and selling refresh unitsForHire so its
 * pages and shown hire slots follow the changed list.
 */
package com.caldalin.grimwanderings.screens.hireScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.components.confirmator.Confirmator;
import com.caldalin.grimwanderings.screens.components.message.MessageGenerator;
import com.caldalin.grimwanderings.screens.utilities.DoubleClicker;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;

public abstract class HireScreenAbstract extends Screen {
    protected Pixmap controlArrowRight;
    protected Pixmap controlArrowLeft;
    protected Pixmap darkControlArrowRight;
    protected Pixmap darkControlArrowLeft;
    protected Pixmap place;
    protected UnitsForHire unitsForHire;
    protected UnitPositionChangerRegular unitPositionChangerRegular;
    protected UnitParties unitParties;
    protected DoubleClicker doubleClicker = new DoubleClicker();
    protected LongClicker longClicker = new LongClicker();
    protected MessageGenerator messageGenerator;
    protected Confirmator hiringUnitConfirmator;
    protected Confirmator sellingUnitConfirmator;
    /**
     * The unit picked in the hire list; the hire dialog draws its portrait, and hireUnit clones
     * its unit rather than moving it.
     */
    protected UnitPosition hiringUnitPosition;
    /**
     * The party slot whose unit is being sold; with single hiring its unit goes back into the hire
     * list, and in every case its slot is cleared.
     */
    protected UnitPosition sellingUnitPosition;
    /**
     * Target slot for a hire; its party selects which UnitParties array receives the clone, and
     * its position is remapped for two-slot units.
     */
    protected UnitPosition hiringOrSellingUnitPositionInBuyersParty;

    protected HireScreenAbstract(UnitParties unitParties) {
        this.unitParties = unitParties;
        new CoinSoundLoader().start();
        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        // The left arrows are horizontal mirrors of the right ones, so only two arrow images are
        // read from assets.
        controlArrowLeft = graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        messageGenerator = new MessageGenerator(graphics, arialBold);
        // Both dialogs share this message area.
        Rectangle messageRect = new Rectangle(610, 250, 700, 480);
        hiringUnitConfirmator = new Confirmator(graphics, game.getInput(), game.getAudio(), messageRect, -240) {
            @Override
            protected void confirmationConsequences() {
                game.getAudio().playSound(GameGlobalParameters.clickSound);
                // The unit is placed first, then loseResource takes the confirmator's price.
                hireUnit(price);
                loseResource(price);
            }

            @Override
            protected void cancelConsequences() {
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent event) {
                return false;
            }

            @Override
            protected boolean confirmationAvailable() {
                // The hire dialog's availability is the subclass's resource check for the
                // confirmator's price.
                return enoughResources(price);
            }

            @Override
            protected void additionalDraw() {
                // The unit's size decides the portrait's x: size 1 uses 879 and any other size
                // keeps 785.
                int xPos = 785; // 2-x portrait
                if (hiringUnitPosition.unit.size == 1) {
                    xPos = 879; // 1-x portrait
                }
                graphics.drawUnit(hiringUnitPosition, xPos, 435, false, false, false);
            }
        };
        sellingUnitConfirmator = new Confirmator(graphics, game.getInput(), game.getAudio(), messageRect, -240) {
            @Override
            protected void confirmationConsequences() {
                game.getAudio().playSound(GameGlobalParameters.clickSound);
                // Selling has no resource check; sellUnit runs first, then getResource credits the
                // price.
                sellUnit(price);
                getResource(price);
            }

            @Override
            protected void cancelConsequences() {
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent event) {
                return false;
            }

            @Override
            protected boolean confirmationAvailable() {
                return true;
            }

            @Override
            protected void additionalDraw() {
                int xPos = 785; // 2-x portrait
                if (sellingUnitPosition.unit.size == 1) {
                    xPos = 879; // 1-x portrait
                }
                graphics.drawUnit(sellingUnitPosition, xPos, 435, false, false, false);
            }
        };
    }

    @Override
    public void dispose() {
        // Releases this screen's arrow images, both dialogs and the coin sound; unitsForHire's
        // images are not released here, UnitsForHire.dispose does that.
        controlArrowRight.dispose();
        controlArrowLeft.dispose();
        darkControlArrowRight.dispose();
        darkControlArrowLeft.dispose();
        hiringUnitConfirmator.dispose();
        sellingUnitConfirmator.dispose();
        game.getAudio().disposeSound(coinSound);
    }

    /**
     * Puts a copy of the chosen hire unit into the buyer's target slot, so the hire list keeps its
     * own instance, which matters when multiple hiring leaves that unit in the list. The clone
     * takes the buyer's party and gets its small images loaded before placement. If cloning throws
     * CloneNotSupportedException, the stack trace is printed and nothing is placed, but hireUnit
     * still continues.
     */
    protected void setHiringUnitToItsNewPosition() {
        try {
            Unit unit = hiringUnitPosition.unit.clone();
            unit.party = hiringOrSellingUnitPositionInBuyersParty.party;
            unit.loadSmallImages();
            if (unit.size == 1) {
                switch (hiringOrSellingUnitPositionInBuyersParty.party) {
                    case players:
                        UnitParties.setPartyMember(unitParties.playerParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        break;
                    case enemy:
                        UnitParties.setPartyMember(unitParties.enemyParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        break;
                    case reserve:
                        UnitParties.setPartyMember(unitParties.reserveParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } else if (unit.size == 2) {
                switch (hiringOrSellingUnitPositionInBuyersParty.party) {
                    case players:
                        // A two-slot unit is stored at its lower index: for players and enemy,
                        // positions 3 and up fold back by 3, so a target of 4 is stored at 1,
                        // while 0 to 2 are used as given.
                        if (hiringOrSellingUnitPositionInBuyersParty.position < 3) {
                            UnitParties.setPartyMember(unitParties.playerParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        } else {
                            UnitParties.setPartyMember(unitParties.playerParty, hiringOrSellingUnitPositionInBuyersParty.position - 3, unit, false);
                        }
                        break;
                    case enemy:
                        if (hiringOrSellingUnitPositionInBuyersParty.position < 3) {
                            UnitParties.setPartyMember(unitParties.enemyParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        } else {
                            UnitParties.setPartyMember(unitParties.enemyParty, hiringOrSellingUnitPositionInBuyersParty.position - 3, unit, false);
                        }
                        break;
                    case reserve:
                        // The reserve folds differently: only position 2 moves down by one, to 1;
                        // any other position is used as given.
                        if (hiringOrSellingUnitPositionInBuyersParty.position == 2) {
                            UnitParties.setPartyMember(unitParties.reserveParty, hiringOrSellingUnitPositionInBuyersParty.position - 1, unit, false);
                        } else {
                            UnitParties.setPartyMember(unitParties.reserveParty, hiringOrSellingUnitPositionInBuyersParty.position, unit, false);
                        }
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } else {
                // Sizes other than 1 and 2 are rejected, as are parties other than players, enemy
                // and reserve.
                throw new IllegalArgumentException();
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the sold unit's slot using the same size and index folding that
     * setHiringUnitToItsNewPosition uses for placing, so the two methods must change together if
     * the slot layout does.
     */
    protected void clearSoldUnitPosition() {
        if (sellingUnitPosition.unit.size == 1) {
            switch (sellingUnitPosition.party) {
                case players:
                    UnitParties.setPartyMember(unitParties.playerParty, sellingUnitPosition.position, null, false);
                    break;
                case enemy:
                    UnitParties.setPartyMember(unitParties.enemyParty, sellingUnitPosition.position, null, false);
                    break;
                case reserve:
                    UnitParties.setPartyMember(unitParties.reserveParty, sellingUnitPosition.position, null, false);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } else if (sellingUnitPosition.unit.size == 2) {
            switch (sellingUnitPosition.party) {
                case players:
                    if (sellingUnitPosition.position < 3) {
                        UnitParties.setPartyMember(unitParties.playerParty, sellingUnitPosition.position, null, false);
                    } else {
                        UnitParties.setPartyMember(unitParties.playerParty, sellingUnitPosition.position - 3, null, false);
                    }
                    break;
                case enemy:
                    if (sellingUnitPosition.position < 3) {
                        UnitParties.setPartyMember(unitParties.enemyParty, sellingUnitPosition.position, null, false);
                    } else {
                        UnitParties.setPartyMember(unitParties.enemyParty, sellingUnitPosition.position - 3, null, false);
                    }
                    break;
                case reserve:
                    if (sellingUnitPosition.position == 2) {
                        UnitParties.setPartyMember(unitParties.reserveParty, sellingUnitPosition.position - 1, null, false);
                    } else {
                        UnitParties.setPartyMember(unitParties.reserveParty, sellingUnitPosition.position, null, false);
                    }
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Subclasses decide whether the buyer can pay; the hire dialog uses this as its confirmation
     * availability.
     */
    public abstract boolean enoughResources(int price);

    /**
     * The coin sound plays only for a non-zero price. Placement runs before removal, while
     * hiringUnitPosition.unit still refers to the listed unit. With single hiring, that unit is
     * then removed from the list with ArrayList.remove (equals), and the pages and shown slots are
     * rebuilt. With multiple hiring the list is untouched and not refreshed.
     */
    protected void hireUnit(int price) {
        if (price != 0) {
            game.getAudio().playSound(coinSound);
        }
        setHiringUnitToItsNewPosition();
        if (!unitsForHire.multipleHireAvailable) {
            unitsForHire.hireUnitsList.remove(hiringUnitPosition.unit);
            unitsForHire.refreshHireListParameters();
        }
    }

    /**
     * Called after sellUnit with the confirmator's price.
     */
    public abstract void getResource(int price);

    /**
     * With single hiring, the sold unit object itself, not a copy, is appended to the end of the
     * hire list; with multiple hiring it is not added. The slot is cleared before the refresh, and
     * the refresh runs in both modes.
     */
    protected void sellUnit(int price) {
        if (price != 0) {
            game.getAudio().playSound(coinSound);
        }
        if (!unitsForHire.multipleHireAvailable) {
            unitsForHire.hireUnitsList.add(sellingUnitPosition.unit);
        }
        clearSoldUnitPosition();
        unitsForHire.refreshHireListParameters();
    }

    /**
     * Called after hireUnit with the confirmator's price.
     */
    public abstract void loseResource(int price);

    /**
     * Resets unitPositionChangerRegular when a touch-up ends a click; this class never assigns
     * that field, so a subclass must set it before this runs.
     */
    protected void endTouchUppClickEvent() {
        unitPositionChangerRegular.clear();
    }

    /**
     * The blue frame is drawn only while the long clicker reports a long click and dialogIsActive
     * returns false.
     */
    protected boolean drawBlueFrameForPartiesUnit() {
        return longClicker.isLongClick() && !dialogIsActive();
    }

    protected abstract boolean dialogIsActive();
}
