package com.branovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import com.branovia.structure.EnumRandomLoot;
import com.branovia.structure.StructureBeacon;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.type.Bed;
import org.bukkit.block.data.type.Door;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	/**
	 * JUnit gives each test a new empty directory, so one test's saved config never reaches
	 * another; the save test points a second server at the same folder.
	 */
	@TempDir
	File folder;
	Server server;
	Main main;
	Player alice, bob;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		server = new Server(folder);
		main = (Main) server.plugin;
		alice = server.join("Alice", new Location(server.world, 0, 0, 0));
		bob = server.join("Bob", new Location(server.world, 20, 0, 0));
	}

	/**
	 * Clears Alice's messages first so the returned list holds only this command's replies; trim
	 * turns an empty args into the bare "deathswap".
	 */
	private List<String> deathswap(String args) {
		alice.getMessages().clear();
		server.dispatchCommand(alice, ("deathswap " + args).trim());
		return alice.getMessages();
	}

	/**
	 * Both players and the 12-second interval are set before "true", which is refused while the
	 * players are unregistered.
	 */
	private void startGame() {
		deathswap("player01 Alice");
		deathswap("player02 Bob");
		deathswap("time 12");
		deathswap("true");
	}

	private boolean enabled() {
		return main.getConfig().getBoolean("game.deathswap.enable");
	}

	@Test
	void helpAndUsage() {
		List<String> help = deathswap("");
		// With no arguments the command prints five help lines; an unknown word yields only the
		// single usage line.
		assertEquals(5, help.size());
		assertEquals("§bDEATH SWAP is a two players game ", help.get(0));
		assertEquals(Arrays.asList("/deathswap true/false/player01/player02/time"), deathswap("maybe"));
	}

	@Test
	void settingsAreShownBackAndSaved() throws ReflectiveOperationException {
		startGame();
		assertEquals("§bThe player01 is actually : Alice", deathswap("player01").get(0));
		assertEquals("§bThe time between a swap is actually : 12 seconds", deathswap("time").get(0));
		// A second plug-in loaded from the same folder sees the values, so they were written to
		// disk, not only held in memory.
		Main restarted = (Main) new Server(folder).plugin;
		assertEquals("Bob", restarted.getConfig().getString("game.deathswap.PLAYER02"));
		assertEquals(12, restarted.getConfig().getInt("game.deathswap.time"));
	}

	@Test
	void startIsRefusedBeforeThePlayersAreRegistered() {
		assertEquals(Arrays.asList("The players aren't registered (/deathswap player01 | player02)"), deathswap("true"));
		assertFalse(enabled());
	}

	@Test
	void falseTurnsTheGameOff() {
		startGame();
		assertTrue(enabled());
		assertEquals(Arrays.asList("§6'DeathSwap' has been disabled"), deathswap("false"));
		assertFalse(enabled());
	}

	@Test
	void deathOfARegisteredPlayerEndsTheGame() {
		startGame();
		// Carol is online but not registered, so her death must leave the game running.
		server.getPluginManager().callEvent(new PlayerDeathEvent(server.join("Carol", new Location(server.world, 0, 0, 0))));
		assertTrue(enabled());
		server.getPluginManager().callEvent(new PlayerDeathEvent(alice));
		assertEquals("§6Bob §l§6has won this DeathSwap !", bob.getMessages().get(bob.getMessages().size() - 1));
		assertFalse(enabled());
	}

	@Test
	void timerAnnouncesAndSwapsUntilTheGameIsOff() {
		startGame();
		// 30 ticks is 1.5 seconds at 20 ticks a second, well under the 12-second interval.
		server.getScheduler().tick(30);
		assertEquals("0.0 0.0 0.0", alice.getLocation().toString()); // no swap before the time is up
		alice.teleport(new Location(server.world, 5, 0, 5));
		alice.getMessages().clear();
		// 30 + 210 = 240 ticks = 12 seconds, one interval: countdown lines at 10, 5, 4, 3, 2 and 1
		// seconds left, then one swap sending Alice to Bob's 20 0 0 and Bob to her 5 0 5.
		server.getScheduler().tick(210);
		List<String> countdown = Arrays.asList("§4The next swap is in 10 seconds", "§4The next swap is in 5 seconds", "§4The next swap is in 4 seconds",
				"§4The next swap is in 3 seconds", "§4The next swap is in 2 seconds", "§4The next swap is in 1 seconds");
		assertEquals(countdown, alice.getMessages());
		assertEquals("20.0 0.0 0.0", alice.getLocation().toString());
		assertEquals("5.0 0.0 5.0", bob.getLocation().toString());
		deathswap("false");
		// After "false", 600 ticks (30 seconds) bring no countdown and no swap; only the disable
		// reply remains.
		server.getScheduler().tick(600);
		assertEquals(Arrays.asList("§6'DeathSwap' has been disabled"), alice.getMessages());
		assertEquals("20.0 0.0 0.0", alice.getLocation().toString());
		deathswap("true");
		deathswap("false");
		// After toggling on and off, a start from the console, a sender that is no player, gives
		// the countdown once in 240 ticks, not twice.
		server.dispatchCommand(message -> {}, "deathswap true"); // from the server console
		alice.getMessages().clear();
		server.getScheduler().tick(240);
		assertEquals(countdown, alice.getMessages());
		// The swap ending the previous 240 ticks left Alice at 5 0 5; with player02 offline the
		// next interval moves no one.
		deathswap("player02 Dave"); // not online: the timer goes on without a swap
		deathswap("true");
		server.getScheduler().tick(240);
		assertEquals("5.0 0.0 5.0", alice.getLocation().toString());
	}

	@Test
	void joinDiscoversTheRecipesOnlyWhenStructureCraftIsOn() {
		// Joining discovers both egg recipes in this order; the flag is read at each join, so
		// clearing it in memory before Carol joins leaves her none.
		assertEquals("[branovia:house_egg, branovia:desert_temple_egg]", alice.getDiscoveredRecipes().toString());
		main.getConfig().set("game.structurecraft.enable", false);
		assertTrue(server.join("Carol", new Location(server.world, 0, 0, 0)).getDiscoveredRecipes().isEmpty());
	}

	private void throwEgg(ItemStack item) {
		server.getPluginManager().callEvent(new PlayerEggThrowEvent(new Egg(item, new Location(server.world, 0, 0, 0))));
	}

	private ItemStack egg(String key) {
		return server.getRecipe(new NamespacedKey(main, key)).getResult();
	}

	private Block block(int x, int y, int z) {
		return server.world.getBlockAt(x, y, z);
	}

	private ItemStack[] chest(int x, int y, int z) {
		return ((Chest) block(x, y, z).getState()).getInventory().getContents();
	}

	@Test
	void houseEggBuildsTheHouseAndAPlainEggNothing() {
		// A plain egg sets no block; the house egg, thrown at the origin, gives a two-half door, a
		// bed with head at z -4 and foot at z -3, and two chests.
		throwEgg(new ItemStack(Material.EGG));
		assertTrue(server.world.blocks.isEmpty());
		throwEgg(egg("house_egg"));
		assertEquals(Bisected.Half.BOTTOM, ((Door) block(0, 0, 0).getBlockData()).getHalf());
		assertEquals(Bisected.Half.TOP, ((Door) block(0, 1, 0).getBlockData()).getHalf());
		assertEquals(Bed.Part.HEAD, ((Bed) block(-1, 0, -4).getBlockData()).getPart());
		assertEquals(Bed.Part.FOOT, ((Bed) block(-1, 0, -3).getBlockData()).getPart());
		assertEquals(10, chest(1, 0, -4).length);
		assertEquals(5, chest(0, 4, -5).length);
	}

	@Test
	void desertTempleEggBuildsTheTemple() {
		throwEgg(egg("desert_temple_egg"));
		// Sandstone floor under the origin, a wall block at x 4, open air at z 4 and a lone
		// sandstone block at y 8 with air beside it.
		assertEquals(Material.SANDSTONE, block(0, -1, 0).getType());
		assertEquals(Material.SANDSTONE, block(4, 2, 0).getType());
		assertEquals(Material.AIR, block(0, 0, 4).getType());
		assertEquals(Material.SANDSTONE, block(0, 8, 0).getType());
		assertEquals(Material.AIR, block(1, 8, 0).getType());
		assertEquals(5, chest(0, 0, -3).length);
	}

	@Test
	void diamondBeaconStandsOnADiamondBase() {
		// Built without an egg: the beacon at y 5 stands on a 3 by 3 diamond layer at y 4, x and z
		// from -1 to 1.
		new StructureBeacon().genDiamondBeacon(new Location(server.world, 0, 5, 0));
		assertEquals(Material.BEACON, block(0, 5, 0).getType());
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				assertEquals(Material.DIAMOND_BLOCK, block(x, 4, z).getType());
			}
		}
	}

	@Test
	void opChestGivesSwordsArmourAndSpecialItemsOneAtATime() {
		// Over 2000 draws each listed item must turn up at least once, always as one item; other
		// loot may come in any amount.
		Set<Material> single = EnumSet.of(Material.DIAMOND_SWORD, Material.IRON_SWORD, Material.DIAMOND_HELMET, Material.IRON_CHESTPLATE,
				Material.DIAMOND_BOOTS, Material.NETHERITE_BOOTS, Material.CREEPER_HEAD, Material.BLAZE_ROD, Material.ENDER_EYE);
		Set<Material> seen = EnumSet.noneOf(Material.class);
		EnumRandomLoot loot = new EnumRandomLoot();
		for (int i = 0; i < 2000; i++) {
			ItemStack item = loot.getRandomOpChest();
			if (single.contains(item.getType())) {
				assertEquals(1, item.getAmount(), item.getType().name());
				seen.add(item.getType());
			}
		}
		assertEquals(single, seen);
	}
}
