/*
 * Builds a 5 by 5 water layer at y 60, gives a player a vanilla rod in slot 0 and four worm bait
 * in slot 1, and adds a fishing hook at the pool centre. The level is then ticked up to 5000 times
 * while the text of the first live text display above the pool is read on each tick, and the run
 * treats that text reaching "0.0" as the bite. After retrieving, it prints what reached slots 2 to
 * 35, the non-player, non-display entities nearby, and the bait count and player variables.
 */
import net.mcreator.thelotusatoll.TlaMod;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

// Loads the mod as the game does, casts a vanilla rod with worm bait over a pool, and reels in on the bite.
public class FishingExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(TlaMod.class, Dist.CLIENT);
		ServerLevel level = new ServerLevel(new MinecraftServer());
		for (int x = 0; x < 5; x++)
			for (int z = 0; z < 5; z++)
				level.setBlock(new BlockPos(x, 60, z), Blocks.WATER.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(2.5, 61, -3);
		player.getInventory().setItem(0, new ItemStack(Items.FISHING_ROD));
		// WORM_BAIT.get() reads a registered item, so this line only works after ModLoader.load
		// has filled the registries.
		player.getInventory().setItem(1, new ItemStack(TlaModItems.WORM_BAIT.get(), 4));
		level.addFreshEntity(player);

		FishingHook hook = new FishingHook(player, level);
		hook.setPos(2.5, 60.5, 2.5);
		level.addFreshEntity(hook);
		System.out.println("Cast a vanilla fishing rod with 4 worm bait over a 5x5 pool");

		String shown = null;
		// Stops early once the display reads "0.0"; shown stays null until a display exists, and
		// null never equals "0.0".
		for (int tick = 1; tick <= 5000 && !"0.0".equals(shown); tick++) {
			level.tick();
			String text = level.getEntitiesOfClass(Display.TextDisplay.class, new AABB(0, 55, 0, 5, 65, 5), Entity::isAlive).stream().map(d -> d.getText().getString()).findFirst().orElse(null);
			// Prints the first reading, every tenth tick and the final "0.0", so a long wait does
			// not flood the output.
			if (text != null && (shown == null || tick % 10 == 0 || text.equals("0.0")))
				System.out.println("tick " + tick + ": over the bobber " + text);
			shown = text;
		}
		System.out.println(hook.isAlive() && "0.0".equals(shown) ? "A fish bites" : "No bite");
		hook.retrieve(player.getMainHandItem());
		for (int slot = 2; slot < 36; slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			if (!stack.isEmpty())
				System.out.println("Caught: " + stack.getCount() + " x " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
		}
		// The box reaches z -5, so a creature flung toward the player at z -3 is still listed.
		level.getEntitiesOfClass(Entity.class, new AABB(-5, 55, -5, 10, 70, 10), e -> !(e instanceof ServerPlayer) && !(e instanceof Display))
				.forEach(e -> System.out.println("Summoned: " + BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())));
		TlaModVariables.PlayerVariables vars = player.getData(TlaModVariables.PLAYER_VARIABLES);
		System.out.println("Worm bait left: " + player.getInventory().getItem(1).getCount());
		System.out.println("Bait: " + BuiltInRegistries.ITEM.getKey(vars.Bait.getItem()) + ", sea creature boost: " + vars.seaCreaturePercentBoost);
	}
}
