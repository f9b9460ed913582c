// Stands in for the beacon maker's cloud (the paths ManagementCloudRestApi calls) over in-memory state seeded from
// cloud-devices.json: per device its pending commands, confirmed commands and mesh id; per mesh its message buffer
// (hex), settings version and the buffer last confirmed as pushed to the mesh.
package com.mitevel.intensify.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class CloudBackend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

    public static class Device {
        public String id;
        public Long mesh_id;
        public List<String> commands = new ArrayList<>();
        public List<List<String>> confirmed = new ArrayList<>();
    }

    public static class Mesh {
        public long id;
        public String buffer = "";
        public long settings_version;
        public String confirmed_buffer;
    }

    private static class State {
        List<Device> devices = new ArrayList<>();
        List<Mesh> meshes = new ArrayList<>();
        List<JsonElement> reports = new ArrayList<>();
    }

    private final State state;

    private CloudBackend(State state) {
        this.state = state;
    }

    public static CloudBackend mount(HttpServer server) {
        State state = new State();
        try (InputStream in = CloudBackend.class.getResourceAsStream("/cloud-devices.json")) {
            if (in != null) {
                state = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CloudBackend cloud = new CloudBackend(state);
        server.createContext("/v2/", cloud::handle);
        server.createContext("/v3/", cloud::handle);
        return cloud;
    }

    public synchronized Device putDevice(String id, Long meshId, String... commands) {
        Device d = new Device();
        d.id = id;
        d.mesh_id = meshId;
        d.commands.addAll(Arrays.asList(commands));
        state.devices.add(d);
        return d;
    }

    public synchronized Mesh putMesh(long id, String bufferHex, long settingsVersion) {
        Mesh m = new Mesh();
        m.id = id;
        m.buffer = bufferHex;
        m.settings_version = settingsVersion;
        state.meshes.add(m);
        return m;
    }

    public synchronized Device device(String id) {
        return state.devices.stream().filter(d -> d.id.equals(id)).findFirst().orElseThrow(NoSuchElementException::new);
    }

    public synchronized Mesh mesh(Long id) {
        return state.meshes.stream().filter(m -> id != null && m.id == id).findFirst().orElseThrow(NoSuchElementException::new);
    }

    public synchronized String describe() {
        return GSON.toJson(state);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] p = ex.getRequestURI().getPath().substring(1).split("/");
        String route = ex.getRequestMethod() + " " + p[0] + "/" + p[1] + (p.length > 2 ? "/*" : "")
                + (p.length > 3 ? "/" + String.join("/", Arrays.copyOfRange(p, 3, p.length)) : "");
        Object out = null;
        int code = 200;
        try {
            // Any non-null Authorization header is accepted here, unlike the Estimote Cloud, which
            // checks the app id and token it carries.
            if (ex.getRequestHeaders().getFirst("Authorization") == null) {
                code = 401;
            } else switch (route) {
                case "GET v3/devices/*":
                    out = Collections.singletonMap("meshId", device(p[2]).mesh_id);
                    break;
                case "POST v3/devices/*":
                    mesh(device(p[2]).mesh_id).settings_version = JsonParser.parseString(body).getAsJsonObject()
                            .getAsJsonObject("settings").getAsJsonObject("advertisers").getAsJsonArray("mesh")
                            .get(0).getAsJsonObject().get("settings_version").getAsLong();
                    out = "COMPLETE";
                    break;
                case "GET v3/devices/*/commands":
                    out = Collections.singletonMap("commands", device(p[2]).commands);
                    break;
                case "DELETE v3/devices/*/commands":
                    device(p[2]).commands.clear();
                    break;
                case "POST v3/devices/*/commands/confirm":
                    Device d = device(p[2]);
                    List<String> confirmed = GSON.fromJson(body, Device.class).commands;
                    d.commands.removeAll(confirmed);
                    d.confirmed.add(confirmed);
                    break;
                case "GET v3/mesh/*/message_buffer":
                    Mesh m = mesh(Long.parseLong(p[2]));
                    Map<String, Object> buffer = new LinkedHashMap<>();
                    buffer.put("data", hexToBytes(m.buffer));
                    buffer.put("settingsVersion", m.settings_version);
                    out = buffer;
                    break;
                case "PUT v3/mesh/*/message_buffer":
                    mesh(Long.parseLong(p[2])).confirmed_buffer = JsonParser.parseString(body).getAsJsonObject()
                            .get("message_buffer").getAsString();
                    break;
                case "GET v2/mesh":
                    List<Map<String, Object>> configs = new ArrayList<>();
                    for (Mesh mesh : state.meshes) {
                        Map<String, Object> config = new LinkedHashMap<>();
                        config.put("meshId", mesh.id);
                        config.put("deviceIds", state.devices.stream()
                                .filter(dev -> Long.valueOf(mesh.id).equals(dev.mesh_id)).map(dev -> dev.id).toArray());
                        configs.add(config);
                    }
                    out = Collections.singletonMap("cloudMeshConfigs", configs);
                    break;
                case "POST v2/mesh/confirm":
                    JsonObject result = new JsonObject();
                    JsonArray successes = new JsonArray(), errors = new JsonArray();
                    for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                        String id = e.getAsJsonObject().get("identifier").getAsString();
                        try {
                            mesh(device(id).mesh_id).settings_version = e.getAsJsonObject().get("settings_version").getAsLong();
                            successes.add(id);
                        } catch (NoSuchElementException notFound) {
                            errors.add(id);
                        }
                    }
                    result.add("successes", successes);
                    result.add("errors", errors);
                    out = result;
                    break;
                case "POST v3/asset_tracking/reports":
                    state.reports.add(JsonParser.parseString(body));
                    out = new JsonObject();
                    break;
                default:
                    code = 404;
            }
        } catch (NoSuchElementException e) {
            code = 404;
        }
        byte[] bytes = out == null ? null : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code == 200 && bytes == null ? 204 : code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
