/*
 * Gathers every asset path the game can request from several sources and checks that each one
 * loads: string literals in the main sources, the ...Path fields of units, artifacts, potions,
 * quest stages and events, the racial and capital images for each selectable hero, the event-map
 * icons across hero levels, and the tracks that MusicPlayer.refresh picks. Each gathering test
 * fills a sorted set, so duplicate paths load once, and passes it to assertLoad, which chooses a
 * loader by prefix and extension and reports all failures together. The tests share the game
 * inherited from GameTestBase and change its party, event maps and global state as they run.
 */
package com.caldalin.grimwanderings;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventGenerator;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.RaceAndHeroChooseScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.ClassNamesKeeper;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Every asset path the game can request, taken from the code, loads through the game's own
 * loaders from the packaged assets. The click frames and the fonts load as the game starts.
 */
public class AssetsTest extends GameTestBase {

    /** A comment, a char literal or a string literal (group 1), so that comments are skipped. */
    private static final Pattern TOKEN = Pattern.compile(
            "//[^\n]*|/\\*.*?\\*/|'(?:\\\\.|[^'\\\\])*'|\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.DOTALL);
    /**
     * Must match the whole literal, so a path built by concatenation, such as the music player's
     * "music/" + track + ".mp3", is not found here; the music test covers those paths.
     */
    private static final Pattern ASSET = Pattern.compile("(backgrounds|controls|frames|statuses|items|units"
            + "|unitActions|icons|races|other|sounds|fonts|events|quests|eventIcons|music)/.+\\.(png|jpg|mp3|ttf)");

    @Test
    public void everyPathLiteralInTheSourcesLoads() throws Exception {
        Set<String> paths = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Casting the stream's iterator method to Iterable lets the for-each loop walk the
            // stream, which the try block closes afterwards.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                // Tokens are matched left to right, and each match consumes a whole comment or
                // literal, so a quote inside a comment does not open a string and "//" inside a
                // string does not start a comment.
                Matcher token = TOKEN.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                // Only the string-literal branch sets group 1; comments and char literals leave it
                // null and are skipped.
                while (token.find())
                    if (token.group(1) != null && ASSET.matcher(token.group(1)).matches())
                        paths.add(token.group(1));
            }
        }
        assertLoad(paths);
    }

    @Test
    public void everyUnitItemEventAndQuestPathLoads() throws Exception {
        Set<String> paths = new TreeSet<>();
        // Only fields declared on Unit itself are read, so a ...Path field declared in a unit
        // subclass is not collected.
        for (String name : ClassNamesKeeper.getUnitsClassNames())
            addPathFields(paths, UnitUtilities.createUnitFromClassName(name), Unit.class);
        for (String name : ClassNamesKeeper.getArtifactsClassNames())
            addPathFields(paths, newInstance(GameGlobalParameters.ARTIFACTS_CLASSES_PACKAGE, name), Item.class);
        for (String name : ClassNamesKeeper.getPotionsClassNames())
            addPathFields(paths, newInstance(GameGlobalParameters.POTIONS_CLASSES_PACKAGE, name), Item.class);
        String quests = GameGlobalParameters.QUESTS_CLASSES_PACKAGE;
        // Quest classes are found by listing the package's source directory and removing ".java"
        // from each file name, so every file there must hold a Quest with a public no-argument
        // constructor.
        for (String file : new File("src/main/java/" + quests.replace('.', '/')).list())
            for (Quest.QuestStage stage : ((Quest) newInstance(quests, file.replace(".java", ""))).stages)
                addPathFields(paths, stage, Quest.QuestStage.class);
        // Each playable race: its racial image and the capital's images, whose options change it.
        new EventMapGenerator().createEventMapsForStandardGame(game.parametersEventMap);
        // The nested Hero enum is reached by its binary name, and each constant's name is used as
        // a unit class name.
        for (Object hero : Class.forName(RaceAndHeroChooseScreen.class.getName() + "$Hero").getEnumConstants()) {
            // Making this hero the member in slot 1 changes the party's race, which
            // calculateRacialImage and the capital's options then reflect.
            UnitParties.setPartyMember(game.unitParties.playerParty, 1,
                    UnitUtilities.createUnitFromClassName(hero.toString()), false);
            paths.add(game.parametersParty.calculateRacialImage());
            Event capital = EventGenerator.getEventByClassName("EventId1Capital");
            // The capital is reset and its options rebuilt for each hero, so the images depend on
            // the current party and not on the previous hero.
            capital.resetEventParameters();
            capital.initiateEventOptionsParameters(capital.eventOptions);
            addOptionImages(paths, capital, capital.eventOptions);
        }
        for (String name : ClassNamesKeeper.getEventsClassNames()) {
            Event event = EventGenerator.getEventByClassName(name);
            event.resetEventParameters();
            addPathFields(paths, event, Event.class);
        }
        assertLoad(paths);
    }

    @Test
    public void everyEventIconTheMapGeneratorGivesLoads() {
        Set<String> paths = new TreeSet<>();
        UnitParties.setPartyMember(game.unitParties.playerParty, 1,
                UnitUtilities.createUnitFromClassName("Id1UfthangTheDestroyer"), false);
        // Survival maps are rebuilt from the party's level, so the hero's level runs through all.
        for (int level = 1; level <= 10; level++) {
            // The hero's level is set directly before each map generation so the survival maps are
            // built for that level.
            game.unitParties.getPlayersHero().level = level;
            // A new ParametersEventMap before each generation means addIcons scans only the maps
            // that this generator just built.
            game.parametersEventMap = new ParametersEventMap();
            new EventMapGenerator().createEventMapsForStandardGame(game.parametersEventMap);
            addIcons(paths, game.parametersEventMap);
            game.parametersEventMap = new ParametersEventMap();
            new EventMapGenerator().createEventMapsForEndlessGame(game.parametersEventMap);
            addIcons(paths, game.parametersEventMap);
            // Reconstruction runs on the endless maps just created and reads the party, so it is
            // checked at every hero level too.
            new EventMapGenerator().reconstructEventMapsForEndlessGame(game.parametersEventMap, game.unitParties);
            addIcons(paths, game.parametersEventMap);
        }
        assertLoad(paths);
    }

    @Test
    public void everyTrackTheMusicPlayerChoosesLoads() {
        // Every combination is tried, including ones the game may never reach, so each track that
        // getTrack can return is requested at least once.
        for (ParametersGlobal.GameVariants variant : ParametersGlobal.GameVariants.values()) {
            for (ParametersGlobal.gameStates state : ParametersGlobal.gameStates.values()) {
                game.parametersGlobal.gameVariant = variant;
                game.parametersGlobal.gameState = state;
                game.musicPlayer.refresh(); // throws on a track with no file
            }
        }
    }

    /**
     * getConstructor finds only a public no-argument constructor; without one it throws, and the
     * test fails with that error.
     */
    private static Object newInstance(String packageName, String className) throws Exception {
        return Class.forName(packageName + "." + className).getConstructor().newInstance();
    }

    /** The non-null String fields named ...Path that the given class declares. */
    private static void addPathFields(Set<String> paths, Object object, Class<?> declaring) throws Exception {
        // getDeclaredFields returns only the fields of the given class, not those of its
        // superclasses or subclasses; setAccessible lets private fields be read.
        for (Field field : declaring.getDeclaredFields()) {
            if (field.getType() == String.class && field.getName().endsWith("Path")) {
                field.setAccessible(true);
                if (field.get(object) != null)
                    paths.add((String) field.get(object));
            }
        }
    }

    /** Runs each option the player can choose, as the event screen does, and keeps the place image. */
    private static void addOptionImages(Set<String> paths, Event event, List<Event.EventOption> options) {
        // Depth-first: an unavailable option is skipped along with all options below it, and the
        // place image is recorded after each consequence, since a consequence may change it.
        for (Event.EventOption option : options) {
            if (!option.available)
                continue;
            option.consequence();
            paths.add(event.currentPlaceImagePath);
            addOptionImages(paths, event, option.eventOptions);
        }
    }

    private static void addIcons(Set<String> paths, ParametersEventMap parametersEventMap) {
        for (EventMap eventMap : parametersEventMap.eventMaps) {
            for (EventMap.EventMapPosition[] column : eventMap.positions) {
                for (EventMap.EventMapPosition position : column) {
                    // Positions with no event type are empty cells and have no icons.
                    if (position.eventType != null) {
                        paths.add(position.visitedPixmapPath);
                        paths.add(position.unvisitedPixmapPath);
                    }
                }
            }
        }
    }

    /** Loads each path as the game loads its kind, and lists those that fail. */
    private void assertLoad(Set<String> paths) {
        // An empty set would pass with nothing loaded, so a gathering step that found nothing
        // counts as a failure.
        assertFalse(paths.isEmpty());
        List<String> failed = new ArrayList<>();
        for (String path : paths) {
            try {
                // Fonts and music are identified by directory, any other .mp3 is loaded as a
                // sound, and everything else (png and jpg) as a pixmap; each loaded object is
                // disposed except fonts.
                if (path.startsWith("fonts/"))
                    game.getGraphics().newFont(path);
                else if (path.startsWith("music/"))
                    game.getAudio().newMusic(path).dispose();
                else if (path.endsWith(".mp3"))
                    game.getAudio().disposeSound(game.getAudio().newSound(path));
                else
                    game.getGraphics().newPixmap(path).dispose();
            } catch (RuntimeException e) {
                // Failures are collected instead of thrown, so one run lists every path that
                // cannot load.
                failed.add(path);
            }
        }
        // Comparing with an empty list puts the failing paths in the assertion message.
        assertEquals("assets the game requests but cannot load", new ArrayList<String>(), failed);
    }
}
