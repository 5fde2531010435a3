/*
 * Computes MD5 or SHA-1 checksums of files as lowercase hex strings and checks a file's SHA-1
 * against an expected value. md5ForFile and sha1ForFile check that the file exists and then share
 * checkSumForFile. That method streams the file through MessageDigest in 1 MiB chunks and passes
 * the digest bytes to bufferToHex, which writes two characters per byte through appendHexPair.
 */
package com.zx.box.base.utils;

import com.zx.box.log.BLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CheckSumUtil {

    private final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final String MD5  = "MD5";
    public static final String SHA1 = "SHA-1";

    /**
     * Read buffer of 1024 * 1024 = 1,048,576 bytes, allocated anew on every checksum call.
     */
    private static final int CHECK_SUM_BYTE_SIZE = 1024 * 1024;

    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // Masking with 0xf0 before the shift drops the sign extension of negative bytes: for -1
        // (0xFF) the masked int is 0xF0, which shifts to 15 and gives 'f', and the low nibble also
        // gives 'f'.
        char c0 = hexDigits[(bt & 0xf0) >> 4];
        char c1 = hexDigits[bt & 0xf];
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }

    private static String bufferToHex(byte bytes[]) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    public static boolean isSha1Match(String filePath, String sha1){
        File file = new File(filePath);
        if(!file.exists()){
            return false;
        }
        // A missing file returns false before any hashing; an existing file whose read fails gives
        // a null checksum, which equals cannot match.
        String sha1Cal = sha1ForFile(file);
        BLog.d("下载 > 检测sha1，原文件："+sha1+" 新文件："+sha1Cal);
        return sha1.equals(sha1Cal);
    }

    private static String bufferToHex(byte bytes[], int m, int n) {
        // Each byte becomes two characters, so a 20-byte SHA-1 digest yields 40 characters and a
        // 16-byte MD5 digest 32.
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }


    @SuppressWarnings("all")
    public static String md5ForFile(File apkFile) {
        if (!apkFile.exists()) {
            return "";
        }

        return checkSumForFile(apkFile, MD5);
    }


    @SuppressWarnings("all")
    public static String sha1ForFile(File apkFile) {
        if (!apkFile.exists()) {
            return "";
        }
        return checkSumForFile(apkFile, SHA1);
    }

    /**
     * 这里用了内层try catch做关闭io流，可以优化成JDK7语法糖
     */
    @SuppressWarnings("all")
    private static String checkSumForFile(File apkFile, String algorithm) {
        String result = null;
        MessageDigest digest = null;
        FileInputStream fis = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
            fis = new FileInputStream(apkFile);
            byte[] buffer = new byte[CHECK_SUM_BYTE_SIZE];
            int len = 0;
            while ((len = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            result = bufferToHex(digest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            BLog.e(e.getMessage());
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BLog.e(e.getMessage());
            throw e;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    BLog.e(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
