/*
 * Walks the generated R drawable and raw id fields under Robolectric, checking that each id maps
 * back to its own name and type, that drawables load, and that raw resources return their source
 * files' bytes.
 */
package family.of.fish.game;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id in R resolves to a resource of its own type and name. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
	Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * The static field's value is the id, and the nested class's simple name, such as "raw", must
	 * equal the resource type name.
	 */
	void check(Class<?> type, Field f) throws Exception {
		int id = f.getInt(null);
		assertEquals(f.getName(), res.getResourceEntryName(id));
		assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
	}

	@Test
	public void drawablesLoad() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			check(R.drawable.class, f);
			assertNotNull(res.getDrawable(f.getInt(null), null));
		}
	}

	@Test
	public void rawFilesReadBack() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			check(R.raw.class, f);
			// Matching on the name plus a dot finds "fish.ogg" for "fish" but not "fishes.ogg";
			// the relative path resolves against the working directory.
			File[] file = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
			// Exactly one file must match, so the byte comparison below has a single source.
			assertEquals(f.getName(), 1, file.length);
			assertArrayEquals(Files.readAllBytes(file[0].toPath()), res.openRawResource(f.getInt(null)).readAllBytes());
		}
	}
}
