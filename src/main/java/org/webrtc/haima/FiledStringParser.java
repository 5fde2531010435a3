/*
 * Reads small debug settings files from an hm_rtc_debug folder on external storage and turns a
 * comma-separated list of key:value pairs into typed lookups. Static helpers locate, create, read
 * and delete those files and folders, mostly reporting failure by returning false, null or an
 * empty string rather than throwing. A parser is built either from a file, whose first line
 * readFileByLines supplies, or straight from a string. Both constructors fill the same map through
 * parseConfig. The getters then read that map and return the caller's default when a key is
 * missing or its text does not convert.
 */
package org.webrtc.haima;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.hmwebrtc.Logging;

public class FiledStringParser {
    private static final String TAG = "FiledStringParser";

    /**
     * Builds the path without checking that anything exists there; every key resolves inside the
     * hm_rtc_debug folder at the root of external storage.
     */
    public static String getConfigFilePath(final String strKey) {
        String mRoot = Environment.getExternalStorageDirectory().getPath() + File.separator + "hm_rtc_debug";
        return mRoot + File.separator + strKey;
    }

    /**
     * Returns null when nothing is at the path or when the path is a directory, so only a regular
     * file comes back.
     */
    public static File getConfigFile(final String strKey) {
        String mRoot = Environment.getExternalStorageDirectory().getPath() + File.separator + "hm_rtc_debug";
        String strPath = mRoot + File.separator + strKey;
        File file = new File(strPath);
        if (file.exists() && file.isFile()) {
            return file;
        }
        return null;
    }

    public static boolean isExistConfigFile(final String strKey) {
        File file = getConfigFile(strKey);
        if (file != null) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites any existing content, since append is false. Any exception returns false,
     * including a missing hm_rtc_debug folder, because createNewFile does not create parent
     * folders.
     */
    public static boolean createConfigFile(final String strKey, final String content) {
        String mRoot = Environment.getExternalStorageDirectory().getPath() + File.separator + "hm_rtc_debug";
        String strPath = mRoot + File.separator + strKey;
        try {
            File file = new File(strPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            try (BufferedWriter out = new BufferedWriter(new FileWriter(file, false))) {
                out.write(content);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean deleteConfigFile(final String strKey) {
        File file = getConfigFile(strKey);
        if (file != null) {
            file.delete();
        }
        return true;
    }

    /**
     * Returns false for a missing path or a directory; otherwise returns the result of
     * File.delete.
     */
    public static boolean deleteFile(final String strPath) {
        try {
            File file = new File(strPath);
            if (file.exists() && !file.isDirectory()) {
                return file.delete();

            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deleteFile(final File file) {
        if (file == null) {
            return false;
        }

        try {
            if (file.exists() && !file.isDirectory()) {
                return file.delete();

            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes only the files directly inside the folder; deleteFile refuses subfolders, so a
     * folder holding one stays non-empty and the final delete returns false. Any exception while
     * listing or deleting also yields false.
     */
    public static boolean deleteDir(final String strPath) {
        try {
            File file = new File(strPath);
            if (file.exists() && !file.isFile()) {
                File[] files = file.listFiles();
                for (File f : files) {
                    deleteFile(f);
                }

                return file.delete();

            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * mkdir creates one level only, so the parent must already exist; a plain file already at the
     * path yields false.
     */
    public static boolean createDir(final String strPath) {
        try {
            File file = new File(strPath);
            if (file.exists()) {
                return file.isDirectory();
            } else {
                return file.mkdir();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns only the first line of the file. A missing file gives "", an empty file gives null
     * from readLine, and a read error leaves the "" it started with.
     */
    public static String readFileByLines(File fileName) {
        String tempLine = "";
        if(fileName == null || !fileName.exists()){
            return "";
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(fileName));
            tempLine = reader.readLine();
            // Nulling reader after the close keeps the finally block from closing it a second
            // time.
            reader.close();
            reader = null;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {

                }
            }
        }
        return tempLine;
    }
    /**
     * An empty, missing or unreadable file falls back to strDefault, with null treated as "", so
     * parseConfig gets a non-null string on this path.
     */
    public FiledStringParser(File configFile, String strDefault) {

        String strConfig = readFileByLines(configFile);
        if (TextUtils.isEmpty(strConfig)) {
            if (strDefault == null) {
                strDefault = "";
            }
            Logging.e(TAG, "FiledStringParser file content is null. default value:" + strDefault);
            strConfig = strDefault;
        } else {
            Logging.e(TAG, "FiledStringParser file content:" + strConfig);
        }

        mFileds = new HashMap<String, String>();
        parseConfig(strConfig);
    }
    /**
     * Instance initializers run before any constructor body, wherever they appear, so this null is
     * assigned first and each constructor then replaces it with a new map.
     */
    private Map<String, String> mFileds = null;

    public FiledStringParser(String strSource) {
        Logging.e(TAG, "FiledStringParser:" + (strSource == null ? "null" : strSource));

        mFileds = new HashMap<String, String>();
        parseConfig(strSource);
    }

    /**
     * Example: "w:1280,h:720,x,p:a:b,k:" yields w→1280 and h→720. "x" and "k:" each split into one
     * part and "p:a:b" into three, so all three are skipped. Keys and values are not trimmed, and
     * a repeated key keeps its last value.
     */
    private void parseConfig(String strSource) {
        if (strSource == null) return;
        final String delimiter = ",";
        String[] kvs = strSource.split(delimiter);
        if (kvs == null || kvs.length == 0) {
            return;
        }

        for (String kv : kvs) {
            String[] items = kv.split(":");
            if (kvs == null || items.length != 2) {
                continue;
            }
            mFileds.put(items[0], items[1]);
        }

    }

    /**
     * parseConfig never stores a null value, so in practice the default comes back only for a
     * missing key.
     */
    public String getStringValue(String strKey, String strDefault) {
        if (!mFileds.containsKey(strKey)) {
            return strDefault;
        }
        String strValue = mFileds.get(strKey);
        if (strValue == null) {
            return strDefault;
        }
        return strValue;
    }

    /**
     * Lets a path be written with \ or | as separators; for example, "log|rtc" becomes "log/rtc".
     * The value cannot contain ':' or ',', since parseConfig splits on them.
     */
    public String getPathValue(String strKey, String strDefault) {
        String pathValue = getStringValue(strKey, strDefault);
        if(pathValue != null) {
            pathValue = pathValue.replace("\\", "/");
            pathValue = pathValue.replace("|", "/");
        }
        return pathValue;
    }

    /**
     * Any text Long.parseLong rejects, such as "12a", returns default_value.
     */
    public long getLongValue(String strKey, long default_value) {
        if (!mFileds.containsKey(strKey)) {
            return default_value;
        }

        String strValue = mFileds.get(strKey);
        if (strValue == null) {
            return default_value;
        }
        try {
            return Long.parseLong(strValue);
        } catch (Exception e) {
            return default_value;
        }
    }

    /**
     * Values outside the int range, such as "3000000000", fail to parse and return default_value,
     * although getLongValue would accept them.
     */
    public int getIntValue(String strKey, int default_value) {
        if (!mFileds.containsKey(strKey)) {
            return default_value;
        }

        String strValue = mFileds.get(strKey);
        if (strValue == null) {
            return default_value;
        }
        try {
            return Integer.parseInt(strValue);
        } catch (Exception e) {
            return default_value;
        }
    }

    public boolean getBoolValue(String strKey, boolean default_value) {
        if (!mFileds.containsKey(strKey)) {
            return default_value;
        }
        String strValue = mFileds.get(strKey);
        if (strValue == null) {
            return default_value;
        }

        try {
            // Accepts "true"/"false" (any case) or a number, non-zero meaning true
            if (strValue.equalsIgnoreCase("true")) {
                return true;
            } else if (strValue.equalsIgnoreCase("false")) {
                return false;
            } else {
                // For "2" this returns true and for "0" false; text such as "yes" throws here and
                // returns default_value.
                int n = Integer.parseInt(strValue);
                return n != 0;
            }
        } catch (NumberFormatException e) {
            return default_value;
        }
    }
}
