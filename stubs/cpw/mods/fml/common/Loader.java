// Stand-in for FML's mod loading: reads a mod class's annotations, injects its instance, calls its
// event handlers for init and post-init and registers its packet handler for its channels.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Loader {
    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        if (modClass.getAnnotation(Mod.class) == null) {
            throw new IllegalArgumentException(modClass + " has no @Mod");
        }
        Object mod = modClass.getConstructor().newInstance();

        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.setAccessible(true);
                field.set(mod, mod);
            }
        }

        NetworkMod networkMod = modClass.getAnnotation(NetworkMod.class);
        if (networkMod != null) {
            IPacketHandler handler = networkMod.packetHandler().getConstructor().newInstance();
            for (String channel : networkMod.channels()) {
                NetworkRegistry.instance().registerChannel(handler, channel);
            }
        }

        // Only init and post-init are fired here. FML also sends a pre-initialization event before
        // init, which no handler receives under this stub.
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    method.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    // A handler's failure stops loading, as in FML.
                    throw new IllegalStateException("mod failed to start", e.getCause());
                }
            }
        }
    }
}
