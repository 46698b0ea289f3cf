// Stand-in for Minecraft's FishingHook, not the real class.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;

public class FishingHook extends Projectile {
	private int timeUntilLured;
	private int timeUntilHooked;
	private boolean biting;
	private FishHookState currentState = FishHookState.WAITING;

	public FishingHook(EntityType<? extends FishingHook> type, Level level) {
		super(type, level);
	}

	public FishingHook(Player player, Level level) {
		this(EntityType.FISHING_BOBBER, level);
		setOwner(player);
		setPos(player.getX(), player.getEyeY(), player.getZ());
		player.fishing = this;
	}

	public Player getPlayerOwner() {
		return getOwner() instanceof Player player ? player : null;
	}

	@Override
	public void tick() {
		if (biting || !level().getFluidState(blockPosition()).is(Fluids.WATER))
			return;
		if (timeUntilHooked > 0) {
			if (--timeUntilHooked == 0) {
				// Once biting, the hook stays so until retrieved, unlike Minecraft, where the fish
				// leaves after a short nibble.
				biting = true;
				currentState = FishHookState.BITING;
			}
		} else if (timeUntilLured > 0) {
			if (--timeUntilLured == 0)
				timeUntilHooked = Mth.nextInt(level().getRandom(), 20, 80);
		} else {
			timeUntilLured = Mth.nextInt(level().getRandom(), 100, 600);
		}
	}

	public int retrieve(ItemStack rod) {
		Player player = getPlayerOwner();
		if (biting && player != null && level() instanceof ServerLevel level) {
			List<ItemStack> drops = level.getServer().reloadableRegistries().getLootTable(BuiltInLootTables.FISHING).getRandomItems(new LootParams.Builder(level).create(LootContextParamSets.FISHING));
			ItemFishedEvent event = NeoForge.EVENT_BUS.post(new ItemFishedEvent(drops, this));
			if (!event.isCanceled())
				event.getDrops().forEach(player.getInventory()::add);
		}
		discard();
		// Always 1 here, even with no bite, unlike Minecraft, which returns 0 when nothing was
		// caught.
		return 1;
	}

	@Override
	public void discard() {
		super.discard();
		Player player = getPlayerOwner();
		if (player != null && player.fishing == this)
			player.fishing = null;
	}

	private enum FishHookState {
		WAITING, BITING
	}
}
