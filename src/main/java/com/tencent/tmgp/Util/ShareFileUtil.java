/*
 * Copies a bundled asset image into a fixed folder on external storage, names it after the package
 * with a .jpg suffix, and returns its absolute path for sharing. The folder is created on demand
 * and marked with a .nomedia file. A static flag lets later calls return an existing file without
 * opening the asset. The first call in a process, and any call after an IOException, compares
 * sizes and copies again when they differ.
 */
package com.tencent.tmgp.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareFileUtil
{
    private static final String FILE_FOLDER = "gamepromote/promptImgs/";

    private static final String FILE_NOMEDIA = ".nomedia";

    private static boolean _isChecked = false;

    /**
     * Resolves the share folder under the external storage root and makes sure it exists.
     */
    private static void prepareDirectory() throws IOException
    {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File noMediaDirectory = new File(externalStorageDirectory, FILE_FOLDER);
        prepareNoMediaDirectory(noMediaDirectory);
    }

    /**
     * A plain file at the folder path is deleted and replaced with a directory. The results of
     * mkdirs and delete are ignored, so a failure shows up only as an IOException from
     * createNewFile or from the later write.
     */
    public static void prepareNoMediaDirectory(File noMediaDirectory) throws IOException
    {
        if (!noMediaDirectory.exists())
            noMediaDirectory.mkdirs();
        else if (noMediaDirectory.isFile())
        {
            noMediaDirectory.delete();
            noMediaDirectory.mkdirs();
        }

        File nomedia = new File(noMediaDirectory, FILE_NOMEDIA);
        if (!nomedia.exists())
        {
            nomedia.createNewFile();
        }
    }

    public static String getShareFileFromAsset(Context context, String originalFileName)
    {
        try
        {
            String fileName = context.getPackageName() + ".jpg";
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file = new File(externalStorageDirectory, FILE_FOLDER + fileName);

            if (_isChecked && file.exists())
                return file.getAbsolutePath();
            // The flag is set before any checking or copying; the catch block clears it again if
            // an IOException follows.
            _isChecked = true;

            AssetManager am = context.getResources().getAssets();
            InputStream inputStream = am.open(originalFileName);

            // Reuse the existing copy when its size matches the asset
            if (file.exists())
            {
                // Both sizes come from available(), so only byte counts are compared: a changed
                // asset of the same length keeps the old copy.
                int assetSize = inputStream.available();
                InputStream existingFileInputStream = new FileInputStream(file);
                int fileSize = existingFileInputStream.available();
                closeQuietly(existingFileInputStream);
                if (assetSize == fileSize)
                {
                    closeQuietly(inputStream);    
                    return file.getAbsolutePath();
                }
                else
                    file.delete();
            }

            // If the delete above failed the file still exists, so the copy is skipped and the
            // stale path is returned.
            if (!file.exists())
            {
                BufferedOutputStream targetOutputStream = null;
                try
                {
                    prepareDirectory();

                    final int bufferSize = 4096;
                    byte[] data = new byte[bufferSize];

                    int readLength = 0;

                    // Reads in 4096-byte chunks through 8192-byte buffers until read returns -1.
                    InputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);

                    targetOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);

                    while ((readLength = bufferedInputStream.read(data)) != -1)
                    {
                        targetOutputStream.write(data, 0, readLength);
                    }
                    // Pushes any buffered bytes to the file before the finally block closes the
                    // stream.
                    targetOutputStream.flush();
                }
                finally
                {
                    // Closes both streams when the copy fails too.
                    closeQuietly(inputStream);
                    if (targetOutputStream != null)
                        closeQuietly(targetOutputStream);
                }
            }

            return file.getAbsolutePath();
        }
        catch (IOException ex)
        {
            // A failed copy may leave a truncated file, so the next call compares sizes again.
            _isChecked = false;
            ex.printStackTrace();
        }
        // Only IOException leads to null; runtime exceptions, such as a missing storage path,
        // reach the caller.
        return null;
    }

    /**
     * Swallows close errors so cleanup never hides the result or the original exception.
     */
    private static void closeQuietly(Closeable c)
    {
        try
        {
            c.close();
        }
        catch (IOException e)
        {
        }
    }
}
