// Stand-in for the app's REST server: seed data from data.json; each route class keeps its own collections.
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

    State(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
