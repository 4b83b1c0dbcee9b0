/*
 * Scans the main Java sources for R.<type>.<name> references. For each one, it checks that the
 * constant in the app's own R class equals the id the resource table resolves by name. The scan
 * and the comparison are joined only by a set of type.name strings, kept sorted so failures come
 * in a stable order. The test also requires more than 250 distinct references.
 */
package com.velderen.idphoto;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** The hand-kept R must give every resource that the code names the id aapt gave it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void handKeptIdsUsedByTheCodeMatchTheCompiledTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<String> used = usedReferences();
        for (String ref : used) {
            // Splitting "id.rv_list" gives the nested class suffix id and the field name rv_list.
            String[] parts = ref.split("\\.");
            int handKept = R.class.getClassLoader().loadClass(R.class.getName() + "$" + parts[0])
                    .getField(parts[1]).getInt(null);
            // Style constants use underscores where the resource name has dots, so a_b is looked
            // up as a.b. A name missing from the table resolves to 0, which fails the comparison.
            String name = parts[0].equals("style") ? parts[1].replace('_', '.') : parts[1];
            assertEquals(ref, Integer.toHexString(handKept),
                    Integer.toHexString(res.getIdentifier(name, parts[0], "com.velderen.idphoto")));
        }
        assertEquals(true, used.size() > 250);
    }

    private static Set<String> usedReferences() throws IOException {
        Pattern ref = Pattern.compile("\\bR\\.(layout|id|string|mipmap|drawable|style|color|dimen|xml)\\.(\\w+)");
        Set<String> used = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java")
                    && !p.endsWith("R.java"))::iterator) {
                Matcher m = ref.matcher(new String(Files.readAllBytes(f)));
                while (m.find()) {
                    used.add(m.group(1) + "." + m.group(2));
                }
            }
        }
        return used;
    }
}
