/*
 * Shows a bite countdown over each server player's fishing hook. Every entity tick for a
 * ServerPlayer reads two private FishingHook fields by reflection, puts a floating text entity
 * just above the water the hook sits in, and, if the player has bait set, a small bait item
 * display above that. The static block resolves all reflection handles once, and the methods rely
 * on them. Text displays are kept in one static map keyed by hook UUID and bait displays in
 * another keyed by player UUID, shared by all players and levels. Displays are discarded when the
 * hook is gone, when it is neither biting nor counting down, or at logout.
 */
package net.mcreator.thelotusatoll.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Display.ItemDisplay;
import net.minecraft.world.entity.Display.TextDisplay;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.joml.Vector3f;

/**
 * Registered on the event bus, so onEntityTick runs for every ticking entity and onPlayerLoggedOut
 * for every logout; all state is static.
 */
@EventBusSubscriber
public class FishingTimerProcedure {
    /**
     * Private FishingHook field with the ticks left before a fish bites; read with getInt on every
     * tick while the player has a hook.
     */
    private static Field timeUntilHookedField;
    private static Field bitingField;
    private static Field dataTextIdField;
    private static Field dataBackgroundIdField;
    private static Field dataBillboardIdField;
    private static Field dataItemStackIdField;
    private static Field dataItemDisplayIdField;
    private static Field dataScaleIdField;

    /**
     * Synched-data keys copied out of private static fields of the display classes; setting them
     * through getEntityData() changes what clients render.
     */
    private static EntityDataAccessor<Component> DATA_TEXT_ID;
    private static EntityDataAccessor<Integer> DATA_BACKGROUND_COLOR_ID;
    private static EntityDataAccessor<Byte> DATA_BILLBOARD_RENDER_CONSTRAINTS_ID;
    private static EntityDataAccessor<ItemStack> DATA_ITEM_STACK_ID;
    private static EntityDataAccessor<Byte> DATA_ITEM_DISPLAY_ID;
    private static EntityDataAccessor<Vector3f> DATA_SCALE_ID;

    /**
     * Keyed by hook UUID, so a new cast with a new hook gets a new text display; entries for hooks
     * that no longer exist are swept by removeTextDisplayForPlayer.
     */
    private static final Map<UUID, TextDisplay> TEXT_DISPLAYS = new HashMap<>();
    /**
     * Keyed by player UUID, so each player has at most one bait display, reused across casts while
     * it stays alive.
     */
    private static final Map<UUID, ItemDisplay> BAIT_DISPLAYS = new HashMap<>();

    static {
        // All lookups share one try block, so the first name that is not found stops the rest and
        // leaves the later handles null.
        try {
            timeUntilHookedField = FishingHook.class.getDeclaredField("timeUntilHooked");
            timeUntilHookedField.setAccessible(true);
            bitingField = FishingHook.class.getDeclaredField("biting");
            bitingField.setAccessible(true);

            dataTextIdField = Display.TextDisplay.class.getDeclaredField("DATA_TEXT_ID");
            dataTextIdField.setAccessible(true);
            // The field is static, so get takes null instead of an instance.
            DATA_TEXT_ID = (EntityDataAccessor<Component>) dataTextIdField.get(null);

            dataBackgroundIdField = Display.TextDisplay.class.getDeclaredField("DATA_BACKGROUND_COLOR_ID");
            dataBackgroundIdField.setAccessible(true);
            DATA_BACKGROUND_COLOR_ID = (EntityDataAccessor<Integer>) dataBackgroundIdField.get(null);

            // Billboard and scale keys are declared on Display itself, so the same keys work for
            // both text and item displays.
            dataBillboardIdField = Display.class.getDeclaredField("DATA_BILLBOARD_RENDER_CONSTRAINTS_ID");
            dataBillboardIdField.setAccessible(true);
            DATA_BILLBOARD_RENDER_CONSTRAINTS_ID = (EntityDataAccessor<Byte>) dataBillboardIdField.get(null);

            dataItemStackIdField = Display.ItemDisplay.class.getDeclaredField("DATA_ITEM_STACK_ID");
            dataItemStackIdField.setAccessible(true);
            DATA_ITEM_STACK_ID = (EntityDataAccessor<ItemStack>) dataItemStackIdField.get(null);

            dataItemDisplayIdField = Display.ItemDisplay.class.getDeclaredField("DATA_ITEM_DISPLAY_ID");
            dataItemDisplayIdField.setAccessible(true);
            DATA_ITEM_DISPLAY_ID = (EntityDataAccessor<Byte>) dataItemDisplayIdField.get(null);

            dataScaleIdField = Display.class.getDeclaredField("DATA_SCALE_ID");
            dataScaleIdField.setAccessible(true);
            DATA_SCALE_ID = (EntityDataAccessor<Vector3f>) dataScaleIdField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        // Fires for every entity, not only players; execute filters down to server players.
        execute(event, event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // A player who leaves gets no further tick, so both displays go now instead of staying in
        // the world.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // The text display is keyed by hook, so it can only be found while the hook still exists;
        // the bait display is keyed by player and goes either way.
        if (player.fishing != null) removeTextDisplay(player.fishing);
        removeBaitDisplay(player);
    }

    /**
     * Public entry without an event, for callers that are not event handlers.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {

// Only ServerPlayer passes, so displays are only ever spawned on the server side.
if (!(entity instanceof ServerPlayer player)) return;
FishingHook hook = player.fishing;
// Without a hook the player has nothing to show, so their bait display and any orphaned text
// displays in their level are cleared.
if (hook == null) {
removeAllDisplaysForPlayer(player);
return;
}

try {
int ticksUntilHooked = timeUntilHookedField.getInt(hook);
boolean biting = bitingField.getBoolean(hook);
TextDisplay display = TEXT_DISPLAYS.get(hook.getUUID());

// With no bite and a countdown at zero or below there is nothing to count, so both displays go;
// they are recreated on a later tick once the hook starts counting down again.
if (!biting && ticksUntilHooked <= 0) {
removeTextDisplay(hook);
removeBaitDisplay(player);
return;
}

// create / reuse text display
if (display == null || !display.isAlive()) display = createTextDisplay(hook);

// create / reuse bait display
ItemDisplay baitDisplay = BAIT_DISPLAYS.get(player.getUUID());
// createBaitDisplay returns null when the player has no bait, so baitDisplay may be null here and
// creation is retried on each tick.
if (baitDisplay == null || !baitDisplay.isAlive()) baitDisplay = createBaitDisplay(player, hook);

// While a fish bites, the text is a fixed yellow "0.0" and the countdown below is skipped.
if (biting) {
setText(display, "0.0", 0xFFFF55);
updateTextPosition(display, hook);
updateBaitPosition(baitDisplay, hook);
return;
}

// Ticks become seconds at 20 per tick-second: 37 ticks gives 1.85, formatted to one decimal as
// "1.9"; Locale.ROOT keeps "." as the decimal mark whatever the server locale.
double secondsUntilHooked = ticksUntilHooked / 20.0;
String text = String.format(Locale.ROOT, "%.1f", secondsUntilHooked);

// Yellow at one second or less, red above; e.g. 20 ticks is exactly 1.0 and shows yellow, 21 ticks
// shows red.
if (secondsUntilHooked <= 1.0) setText(display, text, 0xFFFF55);
else setText(display, text, 0xFF5555);

// Repositioned every tick so both displays follow the bobbing hook and changes in the water level.
updateTextPosition(display, hook);
updateBaitPosition(baitDisplay, hook);

} catch (IllegalAccessException e) {
e.printStackTrace();
}
}

    /**
     * Reads the Bait stack from the player's attached variables; with no bait it returns null
     * without registering anything, so the caller tries again next tick.
     */
    private static ItemDisplay createBaitDisplay(ServerPlayer player, FishingHook hook) {
        TlaModVariables.PlayerVariables vars = player.getData(TlaModVariables.PLAYER_VARIABLES);
        ItemStack bait = vars.Bait;
        if (bait == null || bait.isEmpty()) return null;

        ItemDisplay display = new ItemDisplay(EntityType.ITEM_DISPLAY, hook.level());
        // A copy is shown, so later changes to the player's bait stack do not alter the displayed
        // item.
        display.getEntityData().set(DATA_ITEM_STACK_ID, bait.copy());

        // Make it billboard so it always faces the player (like text display)
        byte billboardCenter = getBillboardId(Display.BillboardConstraints.CENTER);
        display.getEntityData().set(DATA_BILLBOARD_RENDER_CONSTRAINTS_ID, billboardCenter);

        // Use GUI transform
        byte guiId = getItemDisplayId("GUI");
        // The GUI transform id is resolved by enum name through reflection and falls back to 0 if
        // that fails.
        display.getEntityData().set(DATA_ITEM_DISPLAY_ID, guiId);

        // Scale down to a quarter size
        display.getEntityData().set(DATA_SCALE_ID, new Vector3f(0.25f, 0.25f, 0.25f));

        // Initial position
        updateBaitPosition(display, hook);

        // Registered before spawning so the next tick finds and reuses it instead of creating a
        // second one.
        BAIT_DISPLAYS.put(player.getUUID(), display);
        hook.level().addFreshEntity(display);

        return display;
    }

    /**
     * A null display (no bait) is ignored so callers need not check. The item sits 0.375 above the
     * surface estimate, which is 0.5 above the text.
     */
    private static void updateBaitPosition(ItemDisplay display, FishingHook hook) {
        if (display == null) return;
        double baseY = getTextPositionY(hook);
        // Slightly above text
        display.setPos(hook.getX(), baseY + 0.375, hook.getZ());
    }

    // --- Positioning ---
    private static void updateTextPosition(TextDisplay display, FishingHook hook) {
        // The text sits 0.125 below the surface estimate from getTextPositionY.
        display.setPos(hook.getX(), getTextPositionY(hook) - 0.125, hook.getZ());
    }

    /**
     * Finds the first non-water block above the water column under the hook and returns its Y plus
     * 0.5. Example: hook at y 64.1 over water whose top block is 62: 64 and 63 are not water, 62
     * is, the climb stops at 63, and the result is 63.5. With no water within 3 blocks below,
     * startY + 0.5 is returned.
     */
    private static double getTextPositionY(FishingHook hook) {
        int x = (int) Math.floor(hook.getX());
        int startY = (int) Math.floor(hook.getY());
        int z = (int) Math.floor(hook.getZ());

        int topWaterY = startY;

        // Only the 3 blocks below the hook are searched, which covers a hook floating just above
        // the surface.
        if (!isWater(hook, x, topWaterY, z)) {
            for (int i = 1; i <= 3; i++) {
                if (isWater(hook, x, startY - i, z)) {
                    topWaterY = startY - i;
                    while (isWater(hook, x, topWaterY, z)) topWaterY++;
                    break;
                }
            }
        } else {
            while (isWater(hook, x, topWaterY, z)) topWaterY++;
        }

        return topWaterY + 0.5;
    }

    private static boolean isWater(FishingHook hook, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Compares against source water only, so a flowing-water block ends the column.
        return hook.level().getBlockState(pos).getFluidState().is(Fluids.WATER);
    }

    // --- Text display methods ---
    private static TextDisplay createTextDisplay(FishingHook hook) {
        // Positioned before spawning so it appears at the hook on its first frame.
        TextDisplay display = new TextDisplay(EntityType.TEXT_DISPLAY, hook.level());
        updateTextPosition(display, hook);

        byte billboardCenter = getBillboardId(Display.BillboardConstraints.CENTER);
        display.getEntityData().set(DATA_BILLBOARD_RENDER_CONSTRAINTS_ID, billboardCenter);
        // Placeholder red "0.0"; execute overwrites it in the same tick with the real value.
        setText(display, "0.0", 0xFF5555);

        TEXT_DISPLAYS.put(hook.getUUID(), display);
        hook.level().addFreshEntity(display);
        return display;
    }

    private static void setText(TextDisplay display, String text, int textColour) {
        // Bold text in the given RGB colour over a translucent black ARGB background, set again on
        // every update.
        Style style = Style.EMPTY.withBold(true).withColor(textColour);
        Component component = Component.literal(text).withStyle(style);
        display.getEntityData().set(DATA_TEXT_ID, component);
        display.getEntityData().set(DATA_BACKGROUND_COLOR_ID, 0x40000000);
    }

    /**
     * getId is not public, so it is found and called by reflection; any failure prints the trace
     * and yields 0.
     */
    private static byte getBillboardId(Display.BillboardConstraints constraint) {
        try {
            Method getId = Display.BillboardConstraints.class.getDeclaredMethod("getId");
            getId.setAccessible(true);
            return (byte) getId.invoke(constraint);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The enum is loaded by name and the constant found with Enum.valueOf; an unknown name throws
     * and is caught, giving 0.
     */
    private static byte getItemDisplayId(String transformName) {
        try {
            Class<?> enumClass = Class.forName("net.minecraft.world.item.ItemDisplayContext");
            Object transform = Enum.valueOf((Class<Enum>) enumClass, transformName);
            Method getId = enumClass.getDeclaredMethod("getId");
            getId.setAccessible(true);
            return (byte) getId.invoke(transform);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // --- Removal methods ---
    private static void removeTextDisplay(FishingHook hook) {
        // Removed from the map first; discarded only if still alive, since a dead entity needs no
        // discard.
        TextDisplay display = TEXT_DISPLAYS.remove(hook.getUUID());
        if (display != null && display.isAlive()) display.discard();
    }

    private static void removeBaitDisplay(ServerPlayer player) {
        ItemDisplay display = BAIT_DISPLAYS.remove(player.getUUID());
        if (display != null && display.isAlive()) display.discard();
    }

    private static void removeAllDisplaysForPlayer(ServerPlayer player) {
        removeTextDisplayForPlayer(player);
        removeBaitDisplay(player);
    }

    /**
     * Text displays are keyed by hook, not player, so this discards the live ones in the player's
     * level whose hook is gone; other players' countdowns stay. Entries with a dead or null display
     * are dropped too.
     */
    private static void removeTextDisplayForPlayer(ServerPlayer player) {
        // Discards and drops an entry when its display is alive in this player's level and its
        // hook UUID no longer resolves there. Displays in other levels or with a live hook stay,
        // and entries whose display is null or dead are dropped.
        TEXT_DISPLAYS.entrySet().removeIf(entry -> {
            TextDisplay display = entry.getValue();
            if (display != null && display.isAlive() && display.level() == player.level()
                    && !(player.level() instanceof ServerLevel level && level.getEntity(entry.getKey()) != null)) {
                display.discard();
                return true;
            }
            return display == null || !display.isAlive();
        });
    }
}
