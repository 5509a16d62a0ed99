/*
 * Runs the plug-in end to end. Each test boots a server that enables it, then feeds console lines
 * that join players, issue commands, hit crystals and advance ticks. It then checks the lines the
 * players saw and the console log. Before each test the plug-in folder is wiped and GameManager's
 * timer is reset; after it the server is stopped, which disables the plug-in.
 */
package fr.soldatro;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import fr.soldatro.EVENT_HEARTH.TIMER.GameManager;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.EntityType;
import org.junit.*;

/** Each test starts the stand-in server in target/ with the plug-in; alice (operator) and bob play. */
public class HearthEventTest {
	private static final File FOLDER = new File("plugins/HearthEventByZorbel");
	/**
	 * %d takes the hearth's remaining life; the coordinates are the hearth location that set
	 * hearth saves from alice's join position.
	 */
	private static final String SIDEBAR = "sidebar §6HearthEvent:         | §7Event en cours: | §6> §bHearthEvent | §r | §dVie restante§f: %d§d❤ | §r§r | §eLocation: | §eX:§610.0 | §eY:§665.0 | §eZ:§6-5.0 | §r§r§r | §a§oPlugin par Exemple";
	private static final String BAR = "action bar §6[HearthEvent]§6 Le Coeur va ceder dans §e%d §6coup(s)";
	private CraftServer server;

	@Before
	public void start() throws Exception {
		// Deleting in reverse path order removes each file before its folder, so every folder is
		// empty when its turn comes; each test then starts without config.yml or location.yml.
		if (FOLDER.exists()) Files.walk(FOLDER.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		boot();
		// The field is static, so its value survives from one test to the next in the same JVM;
		// setting it to 21 after boot gives every test the same start.
		Field timer = GameManager.class.getDeclaredField("timer");
		timer.setAccessible(true);
		timer.setInt(null, 21);
	}

	private void boot() throws Exception {
		server = new CraftServer();
		// alice stands in block 10 64 -5, the block that set hearth turns into the hearth
		// location.
		run("join alice 10.5 64.3 -4.5", "op alice", "join bob 12 64 -5");
	}

	@After
	public void stop() { server.stop(); }

	/**
	 * settings alternate key and value. With restart, the server is stopped, the file is written
	 * and a new server is booted so that onEnable reads it. Without restart, only the file
	 * changes, for /ehearth reload to pick up.
	 */
	private void configure(boolean restart, Object... settings) throws Exception {
		if (restart) server.stop();
		File file = new File(FOLDER, "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		for (int i = 0; i < settings.length; i += 2) config.set((String) settings[i], settings[i + 1]);
		config.save(file);
		if (restart) boot();
	}

	private void run(String... lines) throws Exception {
		for (String line : lines) server.console(line);
	}

	private List<String> seen(String name) { return server.player(name).seen; }
	private String last(List<String> lines) { return lines.get(lines.size() - 1); }
	private String sidebar(int life) { return String.format(SIDEBAR, life); }
	private String bar(int left) { return String.format(BAR, left); }

	/**
	 * In startNeedsAHearthAndNoEvent the crystal appears after 1 + 26400 ticks, so 26401 ticks
	 * leave the hearth placed and the event running.
	 */
	private void event() throws Exception { run("alice /ehearth set hearth", "alice /ehearth start", "tick 26401"); }

	private void crystal(double x, double y, double z) { server.world.spawnEntity(new Location(server.world, x, y, z), EntityType.ENDER_CRYSTAL); }

	@Test
	public void enableAndDisable() throws Exception {
		assertTrue(new File(FOLDER, "config.yml").isFile());
		assertTrue(server.console.contains("Plugin EHearthEvent | Dev ByZorbel"));
		// The first sidebar comes on the 60th tick: nothing after 59 ticks, then the bare title
		// after one more.
		run("tick 59");
		assertTrue(seen("bob").isEmpty());
		run("tick 1");
		assertEquals(asList("sidebar §6HearthEvent: "), seen("bob"));
		server.stop();
		assertTrue(server.console.contains("Plugin disable| Dev ByZorbel"));
	}

	@Test
	public void ehearthNeedsAnOperatorAndAnArgument() throws Exception {
		run("bob /ehearth help", "alice /ehearth");
		assertEquals(asList("chat §cYou do not have the permission."), seen("bob"));
		assertEquals(asList("chat §cError: Command to help §f/ehearth help"), seen("alice"));
	}

	@Test
	public void helpAndVersion() throws Exception {
		run("alice /ehearth help", "alice /ehearth version");
		// Help and version give 11 chat lines together; set hearth's line is the third and the
		// version line the ninth.
		assertEquals(11, seen("alice").size());
		assertEquals("chat §f/ehearth set hearth §8❘ §a- Location of hearth", seen("alice").get(2));
		assertEquals("chat §fVersion: §a5.0", seen("alice").get(8));
	}

	@Test
	public void reloadReadsConfigAgain() throws Exception {
		configure(false, "PermissionPL", "&cNo");
		run("bob /ehearth help", "alice /ehearth reload", "bob /ehearth help");
		// After reload the new message is used, with its & colour code turned into §.
		assertEquals(asList("chat §cYou do not have the permission.", "chat §cNo"), seen("bob"));
	}

	@Test
	public void setHearthSavesTheBlockAboveAndIsRefusedDuringAnEvent() throws Exception {
		run("alice /ehearth set hearth");
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(FOLDER, "location.yml"));
		assertEquals("world", saved.getString("HearthLocation.loc.World"));
		// alice at 10.5 64.3 -4.5 is in block 10 64 -5, and the saved location is one block
		// higher: 10 65 -5.
		assertEquals(asList(10.0, 65.0, -5.0), asList(saved.getDouble("HearthLocation.loc.X"), saved.getDouble("HearthLocation.loc.Y"), saved.getDouble("HearthLocation.loc.Z")));
		run("alice /ehearth start", "alice /ehearth set hearth");
		assertEquals("chat §cError: You can't change hearth's position during an event", last(seen("alice")));
	}

	@Test
	public void startNeedsAHearthAndNoEvent() throws Exception {
		run("console /ehearth start");
		assertEquals("§cError: put your spawn §f/ehearth help", last(server.console));
		run("alice /ehearth set hearth", "alice /ehearth start", "alice /ehearth start", "tick 1");
		assertTrue(seen("alice").contains("chat §cError: Event already start"));
		// The hologram floats 2.25 blocks above the saved hearth at y 65.
		assertTrue(server.console.contains("hologram at 10.0 67.25 -5.0: §6§lHearth"));
		assertEquals(sidebar(5000), last(seen("bob")));
		// With no player online, the crystal is still placed when the countdown ends.
		server.getOnlinePlayers().clear();
		run("tick 26400");
		assertEquals("spawned ENDER_CRYSTAL at 10.0 65.0 -5.0", last(server.console));
	}

	@Test
	public void countdownWarnsThenPlacesOneCrystalAndStops() throws Exception {
		crystal(0, 70, 0);
		event();
		List<String> warnings = new ArrayList<>();
		// Keeps the number right after §6 from each line that contains appears.
		for (String line : seen("bob")) if (line.contains("appears")) warnings.add(line.replaceAll(".*§6(\\d+) .*", "$1"));
		assertEquals(asList("15", "10", "5", "4", "3", "2", "1"), warnings);
		assertEquals(1, Collections.frequency(seen("bob"), "sound NOTE_PIANO"));
		assertEquals(21, Collections.frequency(seen("bob"), sidebar(5000)));
		assertTrue(seen("bob").contains("chat §6[HearthEvent] §aThe hearth has appeared, break it !"));
		// The crystal spawned at 0 70 0 before the event is removed by it.
		assertTrue(server.console.contains("removed ENDER_CRYSTAL at 0.0 70.0 0.0"));
		assertEquals("spawned ENDER_CRYSTAL at 10.0 65.0 -5.0", last(server.console));
		// Once the crystal is placed, no more lines reach bob, even 2640 ticks later, so the
		// countdown has stopped.
		int lines = seen("bob").size();
		run("tick 2640");
		assertEquals(lines, seen("bob").size());
	}

	@Test
	public void hitsCountOnlyDuringAnEvent() throws Exception {
		crystal(10, 65, -5);
		run("hit bob", "hit bob");
		assertEquals("bob hit the ender crystal", last(server.console));
		assertTrue(seen("bob").isEmpty());
		event();
		run("hit bob", "shoot bob");
		// Only the lines made by the next hit are compared: the action bar, a sound, both
		// particles at the hearth and the new sidebar.
		int before = seen("bob").size();
		run("hit bob");
		assertEquals("bob hit the ender crystal, damage cancelled", last(server.console));
		assertEquals(asList(bar(4999), "sound NOTE_BASS", "particle FLAME at 10.0 65.0 -5.0", "particle HEART at 10.0 65.0 -5.0", sidebar(4999)), seen("bob").subList(before, seen("bob").size()));
		assertTrue(seen("alice").contains(bar(4999)));
		run("hit alice");
		assertEquals("velocity 0.0 0.35 -3.0", last(seen("alice")));
	}

	@Test
	public void hearthInAnotherWorld() throws Exception {
		// Joining again replaces alice with a new player in the nether, so op has to be given
		// again.
		run("join alice 10.5 64.3 -4.5 world_nether", "op alice");
		server.nether.spawnEntity(new Location(server.nether, 0, 70, 0), EntityType.ENDER_CRYSTAL);
		event();
		run("hit alice", "hit alice");
		assertTrue(seen("alice").contains(bar(4999)));
		assertEquals(2, server.nether.getEntities().size());
	}

	@Test
	public void defenseThrowsBackThePlayersNear() throws Exception {
		configure(true, "HearthLife", 252);
		event();
		run("join carl 20 64 -5", "hit bob", "hit bob");
		assertFalse(seen("carl").contains("sound EXPLODE"));
		run("hit bob");
		// The third hit sets off the defense: alice and bob are pushed back and get wither and
		// blindness. carl, about 10.05 blocks from the hearth at 10 65 -5, gets neither, though he
		// hears the explosion twice.
		for (String name : asList("alice", "bob")) assertTrue(seen(name).containsAll(asList("velocity 0.0 0.35 -3.0", "potion WITHER 150 1", "potion BLINDNESS 150 1")));
		assertFalse(seen("carl").contains("potion WITHER 150 1"));
		assertEquals(2, Collections.frequency(seen("carl"), "sound EXPLODE"));
		assertEquals("chat §6[HearthEvent] §6The hearth has §e250§6/§e252 §6hits left !", last(seen("carl")));
	}

	@Test
	public void lastHitBreaksTheHearth() throws Exception {
		configure(true, "HearthLife", 3);
		event();
		run("hit bob", "hit bob", "hit bob");
		// The breaker gets the title, the sounds and speed; every player gets the news; the
		// console issues /give bob diamond 5 and removes the hologram and the crystal.
		assertTrue(seen("bob").containsAll(asList("effect EXPLOSION", "sound LEVEL_UP", "title times 10 30 20", "title §6bob", "subtitle §ebroke the hearth !", "potion SPEED 200 2")));
		assertTrue(seen("alice").containsAll(asList("sound GHAST_DEATH", "action bar §abob §ewins the hearth event !", "sidebar §6HearthEvent: ", "chat §6[HearthEvent] §abob §ebroke the hearth !")));
		assertTrue(server.console.containsAll(asList("CONSOLE issued server command: /give bob diamond 5", "hologram deleted at 10.0 67.25 -5.0", "removed ENDER_CRYSTAL at 10.0 65.0 -5.0")));
		// With the event over, a new crystal at the hearth takes hits without their damage being
		// cancelled.
		crystal(10, 65, -5);
		run("hit bob");
		assertEquals("bob hit the ender crystal", last(server.console));
	}

	@Test
	public void noDefenseNorSidebarWhenDisabled() throws Exception {
		configure(true, "HearthLife", 252, "DefenseHearth", false, "EScoraboard", false);
		event();
		run("hit bob", "hit bob", "hit bob");
		assertFalse(seen("bob").contains("sound EXPLODE"));
		assertFalse(seen("bob").toString().contains("Vie restante"));
	}
}
