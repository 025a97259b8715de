// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public final class Launcher {
    /**
     * Builds each listed class through its public no-argument constructor and runs every main
     * entrypoint before any client one. There is no mod discovery and no environment check, unlike
     * Fabric Loader.
     */
    public static JsonObject start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        return mod;
    }

    public static void main(String[] args) throws Exception {
        JsonObject lang = read("assets/" + start().get("id").getAsString() + "/lang/en_us.json");
        for (class_1761 group : class_7923.field_44687.entries.values()) {
            System.out.println(lang.get(group.title().key()).getAsString());
            for (class_1799 stack : group.entries()) {
                System.out.println("  " + lang.get(stack.method_7964().key()).getAsString());
            }
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/" + resource).readAllBytes(), "UTF-8"))
                .getAsJsonObject();
    }
}
