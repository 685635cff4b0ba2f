// Stand-in for the app's REST server: seed data from data.json and the item picture; each route class keeps its own collections.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class State {
    /** The whole data.json; route classes copy what they need into their own collections in register(). */
    public final JsonObject data;
    /** item.png beside data.json: the one picture served for every known item. */
    public final byte[] itemPicture;

    State(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        itemPicture = Files.readAllBytes(file.resolveSibling("item.png"));
    }
}
