// The host's part, not the app's: Robolectric stands in for Android here. This is the start (./run):
// it launches the app from its launcher activity and drives it with text commands read from standard input.
package com.galtebex.location.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Commands, one a line: tap &lt;id&gt; | tap "&lt;text&gt;" | type &lt;id&gt; &lt;text&gt; | row &lt;list id&gt; &lt;index&gt; [&lt;child id&gt;]
 * | pick &lt;wheel id&gt; &lt;text&gt; | back | wait &lt;seconds&gt; | fix &lt;latitude&gt; &lt;longitude&gt; | shot &lt;file.png&gt; | quit.
 * The screen is printed as text after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private static volatile boolean done;

    public static void main(String[] args) {
        // AppUtils.exitApp ends the JVM itself
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!done) System.out.println("app ended");
        }));
        Result r = new JUnitCore().run(Request.aClass(AppDriver.class));
        for (Failure f : r.getFailures()) {
            System.out.println("error: " + f.getMessage());
            f.getException().printStackTrace();
        }
        done = true;
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        Device device = new Device();
        Device.printServer(true);
        device.launch();
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; !device.ended() && (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                command(device, line);
            } catch (Exception | AssertionError e) {
                System.out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
                if (!(e instanceof IllegalArgumentException || e instanceof IllegalStateException)) e.printStackTrace();
            }
            System.out.print(device.screen());
        }
    }

    private static void command(Device d, String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String arg = w.length > 1 ? line.substring(w[0].length()).trim() : "";
        switch (w[0]) {
            case "tap":
                if (arg.isEmpty()) throw new IllegalArgumentException("tap what?");
                d.tap(arg.length() > 1 && arg.startsWith("\"") && arg.endsWith("\"") ? arg.substring(1, arg.length() - 1) : arg);
                break;
            case "type":
                if (w.length < 2) throw new IllegalArgumentException("type <id> <text>");
                d.type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "row": {
                String[] r = arg.split("\\s+");
                if (r.length < 2) throw new IllegalArgumentException("row <list id> <index> [<child id>]");
                d.row(r[0], Integer.parseInt(r[1]), r.length > 2 ? r[2] : null);
                break;
            }
            case "pick":
                if (w.length < 3) throw new IllegalArgumentException("pick <wheel id> <text>");
                d.pick(w[1], w[2]);
                break;
            case "back":
                d.back();
                break;
            case "wait":
                d.waitSeconds(Double.parseDouble(arg));
                break;
            case "fix": {
                String[] f = arg.split("\\s+");
                if (f.length != 2) throw new IllegalArgumentException("fix <latitude> <longitude>");
                d.fix(Double.parseDouble(f[0]), Double.parseDouble(f[1]));
                break;
            }
            case "shot":
                if (arg.isEmpty()) throw new IllegalArgumentException("shot <file.png>");
                d.screenshot(new File(arg));
                System.out.println("saved " + arg);
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + w[0]);
        }
    }
}
