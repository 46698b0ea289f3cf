// Stand-in for NeoForge's mod loader, not the real class.
package net.neoforged.fml;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<EntityType<?>, EntityRenderer<?, ?>> RENDERERS = new HashMap<>();

	public static Object load(Class<?> modClass, Dist dist) throws Exception {
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		IEventBus modBus = BusBuilder.builder().build();
		// Only a public constructor taking just the mod bus is accepted, whereas NeoForge can also
		// inject ModContainer and Dist.
		Object mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : findSubscribers(modClass, dist)) {
			modBus.register(subscriber);
			NeoForge.EVENT_BUS.register(subscriber);
		}
		List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.CREATIVE_MODE_TAB,
				NeoForgeRegistries.ATTACHMENT_TYPES);
		for (Registry<?> registry : registries)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new ModifyDefaultComponentsEvent(new RegistryAccess()));
		modBus.post(new BlockEntityTypeAddBlocksEvent());
		// Enqueued work runs at once on this thread, rather than after parallel setup as in
		// NeoForge.
		modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		for (var key : CreativeModeTabs.VANILLA) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, key));
		}
		if (dist == Dist.CLIENT) {
			Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			RENDERERS.putAll(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers)));
			modBus.post(new FMLClientSetupEvent());
		}
		return mod;
	}

	private static List<Class<?>> findSubscribers(Class<?> modClass, Dist dist) throws Exception {
		String prefix = modClass.getPackageName().replace('.', '/') + "/";
		URI location = modClass.getProtectionDomain().getCodeSource().getLocation().toURI();
		List<String> names = new ArrayList<>();
		File root = new File(location);
		if (root.isDirectory()) {
			Path base = root.toPath();
			try (Stream<Path> files = Files.walk(base.resolve(prefix))) {
				files.map(path -> base.relativize(path).toString().replace(File.separatorChar, '/')).forEach(names::add);
			}
		} else {
			try (JarFile jar = new JarFile(root)) {
				jar.stream().map(entry -> entry.getName()).filter(name -> name.startsWith(prefix)).forEach(names::add);
			}
		}
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : names) {
			if (!name.endsWith(".class"))
				continue;
			Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist))
				subscribers.add(type);
		}
		return subscribers;
	}
}
