/*
 * Checks that getShareFileFromAsset copies an asset to a jpg named after the package under
 * gamepromote/promptImgs on external storage, returns its path, and places an empty .nomedia file
 * beside it. An unreadable asset yields null, and prepareNoMediaDirectory turns a plain file at
 * the folder's path into a directory.
 */
package com.tencent.tmgp.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareFileUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private final File copy = new File(Environment.getExternalStorageDirectory(),
			"gamepromote/promptImgs/com.tencent.tmgp.dhscx.jpg");

	@Test
	public void copiesTheAssetBesideANoMediaFile() throws Exception {
		// Deleting first makes each test start without an earlier copy, so the copy really gets
		// written.
		copy.delete();

		assertEquals(copy.getAbsolutePath(), ShareFileUtil.getShareFileFromAsset(context, "share.jpg"));
		assertEquals("share image", new String(Files.readAllBytes(copy.toPath())));
		File nomedia = new File(copy.getParentFile(), ".nomedia");
		assertTrue(nomedia.isFile());
		assertEquals(0, nomedia.length());
	}

	@Test
	public void anAssetThatCannotBeReadGivesNull() {
		copy.delete();

		assertNull(ShareFileUtil.getShareFileFromAsset(context, "missing.jpg"));
	}

	@Test
	public void aPlainFileIsReplacedByTheFolder() throws Exception {
		File folder = new File(context.getCacheDir(), "promptImgs");
		// A plain file sits where the folder should be, so the method has to replace it.
		folder.createNewFile();

		ShareFileUtil.prepareNoMediaDirectory(folder);
		assertTrue(folder.isDirectory());
		assertTrue(new File(folder, ".nomedia").isFile());
	}
}
