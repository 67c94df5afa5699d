/*
 * Provides file helpers for images, assets and text around a lazily created singleton that holds a
 * Context. Instance methods choose or create folders under the app's external files and cache
 * directories and under a fixed folder on external storage. They decode bitmaps (down-sampled when
 * a target size is given), save them as PNG or JPEG, copy or read asset files, and notify the
 * media scanner after some saves and deletes. Static helpers build photo and compression directory
 * paths, check whether paths exist, extract suffixes, Base64-encode files and write a string to a
 * file. Most paths are built by appending the PHOTP_* subfolder names to getExternalFilesDir("").
 */
package com.base.library.utils.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Each of these three subfolder names starts and ends with a slash, so it can be appended
     * directly to a directory path and followed by a file name.
     */
    public static final String PHOTP_CACHE = "/takephoto/";//相机和裁剪拍摄照片路径
    public static final String PHOTP_COMPRESS = "/CompressPhoto/";//图片压缩路径
    public static final String PHOTP_EDIT = "/edithoto/";//图片编辑保存路径

    private Context mContext;
    /**
     * Holds the first instance ever built; getInstance ignores the Context passed on later calls.
     */
    private static FileUtils mFileUtils;
    /**
     * Fixed when the instance is built; the trailing slash lets file names be appended directly.
     */
    private String mDirPath = Environment.getExternalStorageDirectory().getPath() + "/zgcw_File/";
    /**
     * This path has no trailing slash, so saveAssetsFile inserts File.separator before the file
     * name.
     */
    private String mDirPathAss = Environment.getExternalStorageDirectory().getPath() + "/zgcw_File" + "/testdata";

    private FileUtils(Context _c) {
        mContext = _c;
    }

    public static FileUtils getInstance(Context _c) {
        if (mFileUtils == null) {
            mFileUtils = new FileUtils(_c);
        }
        return mFileUtils;
    }

    /**
     * 自动创建图片编辑的文件 名字自动拼接
     */
    public File genEditFile() {
        // The name comes from the current time in milliseconds, such as edit1700000000000.png. The
        // returned File is only a path; nothing is created on disk.
        return getEmptyFile("edit" + System.currentTimeMillis() + ".png");
    }

    public File createFolders() {
        String dirPath = mContext.getExternalFilesDir("").getAbsolutePath() + PHOTP_EDIT;
        File aFile = new File(dirPath);
        boolean empty = ObjectUtils.isEmpty(aFile);
        if (empty) {
            return Environment.getExternalStorageDirectory();
        }

        if (aFile.exists()) {
            return aFile;
        }
        if (aFile.isFile())
            aFile.delete();

        // If the edit folder cannot be created, this falls back to the external storage root so
        // that callers still get an existing directory.
        if (aFile.mkdirs()) {
            return aFile;
        }
        /**
         * 保存到根路径下
         */
        return Environment.getExternalStorageDirectory();
    }

    public File getEmptyFile(String fileName) {
        File ahPath = createFolders();
        // Returns null only when the chosen folder does not exist.
        if (ahPath != null && ahPath.exists()) {
            return new File(ahPath, fileName);
        }
        return null;
    }

    public Bitmap readBootBitmap(String _fileNmae) {
        FileInputStream imag_in = null;
        try {
            // Reads from the fixed mDirPath folder. Any failure returns null, and the ALog.e
            // message is dropped while ALog's flag is off.
            imag_in = new FileInputStream(mDirPath + _fileNmae);
            Bitmap b_map;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            try {
                b_map = BitmapFactory.decodeFileDescriptor(imag_in.getFD(),
                        null, opts);
            } catch (Exception e1) {
                ALog.e("not found boot!!!");
                return null;
            }
            return b_map;
        } catch (Exception e) {
            ALog.e("not found boot!!!");
            return null;
        } finally {
            if (imag_in != null) {
                try {
                    imag_in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void deleteBootBitmap(String _fileNmae) {
        ContentResolver localContentResolver = mContext.getContentResolver();
        String filename = mDirPath + _fileNmae;
        Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Removes the MediaStore row whose DATA column equals the path. Only when exactly one row
        // is deleted is a scan broadcast sent for that path.
        if (localContentResolver.delete(localUri,
                MediaStore.Images.ImageColumns.DATA + "=?", new String[]{filename}) == 1) {
            Intent localIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            localIntent.setData(Uri.fromFile(new File(filename)));
            mContext.sendBroadcast(localIntent);
        }
        return;
    }

    public Bitmap readBitmapForLocal(String mFilename, int _width, int _height) {
        FileInputStream imag_in = null;
        try {
            imag_in = new FileInputStream(mFilename);
            Bitmap b_map;
            // 首先，设置decode方法的inJustDecodeBounds参数为true，并获得图片的原始大小：

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With bounds-only decoding, the call returns no bitmap and only fills outWidth and
            // outHeight.
            opts.inJustDecodeBounds = true; //先读取图片分辨率
            b_map = BitmapFactory.decodeFileDescriptor(imag_in.getFD(), null, opts);
            final int height = opts.outHeight;
            final int width = opts.outWidth;
            int radio = 1;
            // The sample size comes from the shorter side. For example, a 4000x3000 source with a
            // 1080x1920 target has width greater than height, so radio = round(3000/1920) = 2, and
            // the decode comes out at about 2000x1500. An image that fits inside the target keeps
            // radio 1.
            if (height > _height || width > _width) {
                //根据屏的大小和图片大小计算出缩放比例
                if (width > height)
                    radio = Math.round((float) height / (float) _height);
                else
                    radio = Math.round((float) width / (float) _width);
            }
            opts.inJustDecodeBounds = false; // 这里一定要将其设置回false，因为之前我们将其设置成了true
            // 设置照片数的1/radio
            opts.inSampleSize = radio;
            b_map = BitmapFactory.decodeFileDescriptor(imag_in.getFD(),
                    null, opts);
            return b_map;
        } catch (Exception e1) {
            return null;
        } finally {
            if (imag_in != null) {
                try {
                    imag_in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void saveFile(Bitmap bm, String fileName) throws IOException {
        File dirPath = new File(mDirPath);
        if (!dirPath.exists()) {
            // mkdir creates only the last path segment, so this succeeds only when the parent of
            // mDirPath already exists.
            dirPath.mkdir();

        }
        File file = new File(mDirPath + fileName);

        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(file));
        // Saved as PNG. After writing, the scan broadcast lets media apps see the new file.
        bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
        bos.flush();
        bos.close();
        Intent localIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        localIntent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(localIntent);
    }

    public String saveCacheFile(Bitmap bm, String fileName) throws IOException {
        String fPath = null;
        // Uses the external cache when storage is mounted or is built in, and the internal cache
        // otherwise. The file is written as JPEG at quality 100, and the full path is returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            fPath = mContext.getExternalCacheDir().getPath();
        } else {
            fPath = mContext.getCacheDir().getPath();
        }
        File dirPath = new File(fPath);
        if (!dirPath.exists()) {
            dirPath.mkdir();

        }
        File file = new File(fPath + File.separator + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(file));
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return (fPath + File.separator + fileName);
    }

    /**
     * Does the same as saveCacheFile but returns the File instead of its path string.
     */
    public File saveCacheFileR(Bitmap bm, String fileName) throws IOException {
        String fPath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            fPath = mContext.getExternalCacheDir().getPath();
        } else {
            fPath = mContext.getCacheDir().getPath();
        }
        File dirPath = new File(fPath);
        if (!dirPath.exists()) {
            dirPath.mkdir();

        }
        File file = new File(fPath + File.separator + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(file));
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return file;
    }

    /**
     * 把assets目录的文件复制到testdata目录中
     *
     * @param assPath assets中的文件路径
     * @param path    复制后的文件名
     */
    public void saveAssetsFile(String assPath, String path) throws IOException {

        // 创建目录
        File dirPath = new File(mDirPathAss);
        if (!dirPath.exists()) {
            // mkdirs creates both zgcw_File and testdata when neither exists.
            dirPath.mkdirs();
        }

        File file = new File(mDirPathAss + File.separator + path);
        InputStream is = null;
        AssetManager am = mContext.getAssets();
        // An asset that cannot be opened is printed and leaves is null, so the method returns
        // without creating the target file.
        try {
            if (am == null) {
                return;
            } else {
                is = am.open(assPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (is == null) {
            return;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int len = -1;
            // Copies in 1 KB chunks until read returns -1. An existing target file is overwritten.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } finally {
            // The nested finally closes the output stream even when closing the input throws.
            try {
                is.close();
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
        }
    }

    //读取assets的txt文本信息
    public String readAssetsTxt(String fileName) {
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = mContext.getAssets().open(fileName);
            // available() is taken as the whole asset size and a single read fills the buffer,
            // which is then decoded as UTF-8. On IOException, a fixed message string is returned
            // instead of the file content.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件名";
        }
    }


    /**
     * 拍照路径（完整包名的路径）
     */
    public String getFilePhoto() {
        String sdPath = mContext.getExternalFilesDir("").getAbsolutePath() + PHOTP_CACHE;
        // The same path is returned whether or not the directories could be created.
        if (createDirs(sdPath)) {
            return sdPath;
        }
        return sdPath;
    }

    public static boolean createDirs(String dirPath) {
        File file = new File(dirPath);
        // Returns true when the directory already exists, and otherwise returns the result of
        // mkdirs, which is false when a regular file sits at the path.
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }


    /**
     * 将图片转化成Base64编码的字符串
     *
     * @param path
     * @return base64编码的字符串
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String result = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
            // The whole file is read into a buffer sized by available(). Base64.DEFAULT inserts
            // line breaks into the output. Any failure leaves the result null.
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Return whether the file exists.
     *
     * @param filePath The path of file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    /**
     * Return whether the file exists.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(final String filePath) {
        // A null or whitespace-only path gives a null File, which isFileExists(File) reports as
        // false.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        // An empty string never enters the loop, so it counts as space.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 获得图片路径
     *
     * @param isAvatar 是获取拍摄照片文件夹还是图片裁切文件夹
     */
    public static String getFilePhoto(Context context, boolean isAvatar) {
        String imgDir = "";
        // With isAvatar true, the folder is DCIM when storage is mounted and the app's Pictures
        // folder otherwise. With isAvatar false, it is the app's files folder plus /takephoto/.
        if (isAvatar) {
            File rootDir;
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                rootDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM);
            } else {
                rootDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }

            if (rootDir != null && !rootDir.exists()) {
                rootDir.mkdirs();
            }
            File imgDirFile;
            // A Camera subfolder under DCIM is used only below Android Q with storage mounted; in
            // every other case the root folder itself is used.
            if (SdkVersionUtils.isQ() || !state.equals(Environment.MEDIA_MOUNTED)) {
                imgDirFile = new File(rootDir.getAbsolutePath());
            } else {
                imgDirFile = new File(rootDir.getAbsolutePath()
                        + File.separator + "Camera" + File.separator);
            }
            if (!imgDirFile.exists()) {
                imgDirFile.mkdirs();
            }
            // The trailing slash lets callers append a file name directly.
            imgDir = imgDirFile.getPath() + "/";
        } else {
            String sdPath = context.getExternalFilesDir("").getAbsolutePath() + PHOTP_CACHE;
            imgDir = sdPath;
        }
        createDirs(imgDir);
        return imgDir;
    }

    /**
     * 获得照片压缩路径
     */
    public static String getCompressPhotoDir(Context context) {
        String sdPath = context.getExternalFilesDir("").getAbsolutePath() + PHOTP_COMPRESS;
        createDirs(sdPath);
        return sdPath;
    }

    /**
     * Return the suffix of file.
     *
     * @param file The file.
     * @return the suffix of file
     */
    public static String getFileSuffix(final String file) {
        if (isSpace(file)) return "";
        int lastPoi = file.lastIndexOf('.');
        int lastSep = file.lastIndexOf(File.separator);
        // The suffix is the text after the last dot, as long as that dot comes after the last
        // separator. For example, photo.jpg gives jpg, while /a.b/file and name. give an empty
        // string.
        if (lastPoi == -1 || lastSep >= lastPoi) return "";
        return file.substring(lastPoi + 1);
    }

    public static String saveDataToFile(Context context, String data, String fileName) {
        String sPath = "";
        File file = null;
        FileOutputStream fos = null;
        try {
            // Written to the app's external files folder, replacing any existing file, using the
            // platform default charset.
            file = new File(context.getExternalFilesDir("").getAbsolutePath(), fileName);
            fos = new FileOutputStream(file);
            fos.write(data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // file is set as soon as it is built, so its path is returned even when opening or writing
        // the stream failed after that point.
        if (ObjectUtils.isNotEmpty(file)) {
            sPath = file.getPath();
        }
        return sPath;
    }
}
