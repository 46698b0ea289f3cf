/*
 * Declares the mod's blocks on a deferred register under the "tla" namespace, each held as a
 * DeferredBlock handle that resolves to the real block only once block registration has run. The
 * static field initializers call register in declaration order when the class loads. Two event
 * handlers then use those handles. One adds the lotus sign blocks to the vanilla sign and hanging
 * sign block entity types. A client-only nested handler adds the sign wood types to the sign
 * material sheets.
 */
package net.mcreator.thelotusatoll.init;

import java.util.function.Function;

import net.mcreator.thelotusatoll.block.LotusButtonBlock;
import net.mcreator.thelotusatoll.block.LotusDoorBlock;
import net.mcreator.thelotusatoll.block.LotusFenceBlock;
import net.mcreator.thelotusatoll.block.LotusFenceGateBlock;
import net.mcreator.thelotusatoll.block.LotusHangingSignBlock;
import net.mcreator.thelotusatoll.block.LotusLeavesBlock;
import net.mcreator.thelotusatoll.block.LotusLogBlock;
import net.mcreator.thelotusatoll.block.LotusPlanksBlock;
import net.mcreator.thelotusatoll.block.LotusPressurePlateBlock;
import net.mcreator.thelotusatoll.block.LotusSaplingBlock;
import net.mcreator.thelotusatoll.block.LotusShelfBlock;
import net.mcreator.thelotusatoll.block.LotusSignBlock;
import net.mcreator.thelotusatoll.block.LotusSlabBlock;
import net.mcreator.thelotusatoll.block.LotusStairsBlock;
import net.mcreator.thelotusatoll.block.LotusTrapdoorBlock;
import net.mcreator.thelotusatoll.block.LotusWallHangingSignBlock;
import net.mcreator.thelotusatoll.block.LotusWallSignBlock;
import net.mcreator.thelotusatoll.block.LotusWoodBlock;
import net.mcreator.thelotusatoll.block.PinkLotusBlock;
import net.mcreator.thelotusatoll.block.StrippedLotusLogBlock;
import net.mcreator.thelotusatoll.block.StrippedLotusWoodBlock;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TlaModBlocks {
	/**
	 * Static initializers run top to bottom, so this field must stay above every register call. If
	 * it were moved below them, those calls would read a null REGISTRY and class loading would
	 * fail.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("tla");
	/**
	 * Each constructor reference is handed the BlockBehaviour.Properties that the register
	 * supplies. The name becomes the registry path, so "pink_lotus" is identified as
	 * tla:pink_lotus.
	 */
	public static final DeferredBlock<Block> PINK_LOTUS = register("pink_lotus", PinkLotusBlock::new);
	public static final DeferredBlock<Block> LOTUS_LOG = register("lotus_log", LotusLogBlock::new);
	public static final DeferredBlock<Block> LOTUS_WOOD = register("lotus_wood", LotusWoodBlock::new);
	public static final DeferredBlock<Block> STRIPPED_LOTUS_LOG = register("stripped_lotus_log", StrippedLotusLogBlock::new);
	public static final DeferredBlock<Block> STRIPPED_LOTUS_WOOD = register("stripped_lotus_wood", StrippedLotusWoodBlock::new);
	public static final DeferredBlock<Block> LOTUS_PLANKS = register("lotus_planks", LotusPlanksBlock::new);
	public static final DeferredBlock<Block> LOTUS_LEAVES = register("lotus_leaves", LotusLeavesBlock::new);
	public static final DeferredBlock<Block> LOTUS_STAIRS = register("lotus_stairs", LotusStairsBlock::new);
	public static final DeferredBlock<Block> LOTUS_SLAB = register("lotus_slab", LotusSlabBlock::new);
	public static final DeferredBlock<Block> LOTUS_FENCE = register("lotus_fence", LotusFenceBlock::new);
	public static final DeferredBlock<Block> LOTUS_FENCE_GATE = register("lotus_fence_gate", LotusFenceGateBlock::new);
	public static final DeferredBlock<Block> LOTUS_DOOR = register("lotus_door", LotusDoorBlock::new);
	public static final DeferredBlock<Block> LOTUS_TRAPDOOR = register("lotus_trapdoor", LotusTrapdoorBlock::new);
	public static final DeferredBlock<Block> LOTUS_PRESSURE_PLATE = register("lotus_pressure_plate", LotusPressurePlateBlock::new);
	public static final DeferredBlock<Block> LOTUS_BUTTON = register("lotus_button", LotusButtonBlock::new);
	/**
	 * These four sign blocks, a standing and wall pair plus a hanging and wall-hanging pair, are
	 * the ones attached to the vanilla block entity types in registerSigns.
	 */
	public static final DeferredBlock<Block> LOTUS_SIGN = register("lotus_sign", LotusSignBlock::new);
	public static final DeferredBlock<Block> LOTUS_WALL_SIGN = register("lotus_wall_sign", LotusWallSignBlock::new);
	public static final DeferredBlock<Block> LOTUS_HANGING_SIGN = register("lotus_hanging_sign", LotusHangingSignBlock::new);
	public static final DeferredBlock<Block> LOTUS_WALL_HANGING_SIGN = register("lotus_wall_hanging_sign", LotusWallHangingSignBlock::new);
	public static final DeferredBlock<Block> LOTUS_SAPLING = register("lotus_sapling", LotusSaplingBlock::new);
	public static final DeferredBlock<Block> LOTUS_SHELF = register("lotus_shelf", LotusShelfBlock::new);

	/**
	 * Thin wrapper so each field reads as one call. The generic bound lets a caller keep the
	 * concrete block type, though every field here stores the handle as DeferredBlock<Block>.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}

	/**
	 * Subscribed only on the client distribution, because Sheets is a client renderer class.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Adds each wood type's sign material to the sheets so signs of that type resolve a
			// texture when drawn. Touching TlaModWoodTypes here also triggers its static
			// registration of both types.
			Sheets.addWoodType(TlaModWoodTypes.LOTUS_SIGN_WOOD_TYPE);
			Sheets.addWoodType(TlaModWoodTypes.LOTUS_HANGING_SIGN_WOOD_TYPE);
		}
	}

	/**
	 * The vanilla SIGN and HANGING_SIGN block entity types accept only the blocks listed as valid
	 * for them, so the lotus sign blocks must be added here to carry those block entities.
	 */
	@SubscribeEvent
	public static void registerSigns(BlockEntityTypeAddBlocksEvent event) {
		// get() is called inside the handler rather than at class load, because the handles
		// resolve only after block registration has finished.
		event.modify(BlockEntityType.SIGN, LOTUS_SIGN.get(), LOTUS_WALL_SIGN.get());
		event.modify(BlockEntityType.HANGING_SIGN, LOTUS_HANGING_SIGN.get(), LOTUS_WALL_HANGING_SIGN.get());
	}
}
