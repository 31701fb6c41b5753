/*
 * Caches AB-test statistics as text files under an "abtest" folder of the SDK data path, then
 * reads them back, wraps each in a JSON envelope, batches them into one AbTestSession and posts
 * it. The class is a lazily built singleton, and its static referenceTime drives both kinds of
 * file deletion. Call setReferenceTime before uploadHistoryCache: while it is still 0, no file
 * ever counts as old, so none are removed by age or after an upload. createCacheFile must run
 * before writeToFile, which writes only to a file that already exists.
 */
package com.baidu.navisdk.module.abtest;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StringUtils;
import com.baidu.navisdk.util.common.StorageUtils;
import com.baidu.navisdk.util.common.FileUtils;
import com.baidu.navisdk.util.common.SystemUtils;
import com.baidu.navisdk.util.http.center.HttpRequestParams;
import com.baidu.navisdk.util.http.center.HttpResponseCallback;
import com.baidu.navisdk.util.http.center.HttpStringParam;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AbTestStatsCache {
    /**
     * Double-checked locking; volatile makes sure other threads never see a half-built instance.
     */
    private static volatile AbTestStatsCache sInstance;
    /**
     * Filled once, on the first upload, and reused by every later call.
     */
    private List<HttpParam> commonParams = new ArrayList<>();
    /**
     * Static, so it holds one cut-off for all callers; it is compared against file lastModified
     * values, so it is in milliseconds.
     */
    private static long referenceTime;
    private List<HttpParam> extraParams = new ArrayList<>();

    public static AbTestStatsCache getInstance() {
        if (sInstance == null) {
            synchronized (AbTestStatsCache.class) {
                if (sInstance == null) {
                    sInstance = new AbTestStatsCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置基准时间
     *
     * @param referenceTime 基准时间
     */
    public void setReferenceTime(long referenceTime) {
        // Only the static field is set; instances keep no copy of their own.
        AbTestStatsCache.referenceTime = referenceTime;
    }


    /**
     * 上报session
     *
     * @param session ABTestSession对象
     * @return 是否上报成功
     */
    public boolean uploadSession(final AbTestSession session) {
        boolean result = false;
        // A null or empty session is not posted, and the method returns false.
        if (session != null && session.getSize() != 0) {
            // The shared static request URL is pointed at the AB-test endpoint before the post
            // below reads it.
            com.baidu.navisdk.comapi.statistics.StatisticsManager.requestUrl = com.baidu.navisdk.comapi.statistics.StatisticsManager.abTestUrl;
            List<HttpParam> params = new ArrayList<>();

            // 添加公共参数
            if (commonParams.isEmpty()) {
                // Static common values are fetched only while the list is empty, so the
                // "isSession" flag is added exactly once.
                com.baidu.navisdk.comapi.statistics.StatisticsManager.fillCommonParams(commonParams);
                commonParams.add(new HttpStringParam("isSession", "1"));
            }
            // Dynamic values are fetched again on every call, unlike commonParams.
            com.baidu.navisdk.comapi.statistics.StatisticsManager.fillDynamicParams(extraParams);
            if (extraParams != null) {
                // Extra parameters go in first, then the common ones, then the session's own.
                params.addAll(extraParams);
            }
            params.addAll(commonParams);

            // 添加塞过来的参数
            params.addAll(session.getParams());

            HttpRequestParams mapStatHttpParams = new HttpRequestParams();
            // The request is marked synchronous; the result at the end is read straight after post
            // returns.
            mapStatHttpParams.isAsync = false;

            HashMap<String, String> hashParams = HttpParamUtils.toHashMap(params);
            com.baidu.navisdk.util.http.center.HttpCenter.getInstance().post(com.baidu.navisdk.comapi.statistics.StatisticsManager.requestUrl, hashParams,
                    new HttpResponseCallback() {

                        @Override
                        public void onSuccess(int statusCode, String responseString) {
                            LogUtil.e("ABTest", "onSuccess().statusCode=" + statusCode);
                            // A status of 200 or -1 counts as uploaded; any other success status
                            // leaves the flag unchanged.
                            if (statusCode == 200 || statusCode == -1) {
                                session.uploaded = true;
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String responseString, Throwable throwable) {
                            LogUtil.e("ABTest", "onFailure().statusCode=" + statusCode);
                            session.uploaded = false;
                        }

                    }, mapStatHttpParams);
            // Whatever session.uploaded holds when post returns is the result; only onSuccess can
            // make it true.
            result = session.uploaded;
        } else {
            LogUtil.e("ABTest", "push params is null");
        }

        return result;
    }


    /**
     * 构造上传统计的json格式的数据
     *
     * @param json 原数据
     * @return 上传数据
     */
    public String buildStatJson(final JSONObject json) {
        // Stays empty on any failure, and uploadHistoryCache skips empty results.
        String statStr = "";
        try {
            // "tm" must hold an integer string; a missing key or a non-numeric value throws and
            // sends control to the catch.
            int tm = Integer.parseInt(json.getString("tm"));
            // 构建合法数据
            JSONObject jo = new JSONObject();
            // The envelope keeps the original object whole; for example {"tm":"123"} becomes
            // {"lt":1,"tm":123,"act":60001,"ActParam":{"tm":"123"}}.
            jo.put("lt", 1);
            jo.put("tm", tm);
            jo.put("act", 60001);
            jo.put("ActParam", json);
            statStr = jo.toString();
        } catch (Exception e) {
            LogUtil.printException("ABTest", e);
            int curTime = (int) (System.currentTimeMillis() / 1000);
        }

        return statStr;
    }


    /**
     * 上传历史缓存
     */
    public void uploadHistoryCache() {
        boolean isNetworkAvailable = SystemUtils.isNetworkConnected(com.baidu.navisdk.framework.AppContextHolder.getInstance().getApplicationContext());
        // With no network the method does nothing, so the cached files stay on disk for a later
        // attempt.
        if (isNetworkAvailable) {
            String cachePath = getCacheDir();
            File targetDir = new File(cachePath);
            List<String> historyStat = readCacheFiles(targetDir);
            if (!historyStat.isEmpty()) {
                AbTestSession session = new AbTestSession();
                for (String stat : historyStat) {
                    try {
                        // A cache entry that is not valid JSON is skipped without logging, and its
                        // file is left in place.
                        JSONObject json = new JSONObject(stat);
                        String statJson = buildStatJson(json);
                        if (!StringUtils.isEmpty(statJson)) {
                            session.addStat(statJson);
                        }
                    } catch (Exception e) {
                    }
                }

                if (session.getSize() > 0) {
                    boolean result = uploadSession(session);
                    LogUtil.e("ABTest", "uploadHistoryCacheFile end, result :" + result);
                    // Files are removed only after an upload reports success; a failed upload
                    // keeps them for the next run.
                    if (result) {
                        deleteExpiredFiles(targetDir);
                    }
                }
            }
        }
    }


    /**
     * 写入文件
     *
     * @param destFile 目标文件
     * @param value    内容
     * @param append   是否append
     */
    public void writeToFile(File destFile, String value, boolean append) {
        // A null or missing file is ignored; call createCacheFile first to make it exist.
        if (destFile != null && destFile.exists()) {
            FileOutputStream outputStream = null;
            try {
                // append false truncates the file, and true adds the text after its existing
                // content.
                outputStream = new FileOutputStream(destFile, append);
                byte[] result = value.getBytes("utf-8");
                outputStream.write(result);
                outputStream.flush();
            } catch (Exception e) {
                LogUtil.printException("ABTest", e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        LogUtil.e("ABTest", e.getMessage());
                    }
                }
            }
        }
    }


    /**
     * 读取所有缓存的文件
     *
     * @param targetDir 目标根目录
     */
    private List<String> readCacheFiles(final File targetDir) {
        List<String> stats = new ArrayList<>();
        if (targetDir != null && targetDir.exists() && targetDir.isDirectory()) {
            File[] childFiles = targetDir.listFiles();
            BufferedReader in = null;

            if (childFiles != null && childFiles.length > 0) {
                // 遍历文件，读取内容（遇到空行停止）
                for (File file : childFiles) {
                    if (file != null && file.exists()) {
                        try {
                            // 早于基准时间120960000毫秒的数据，以及大小为0的数据，可以直接删除
                            if ((file.length() <= 0) || (referenceTime - file.lastModified() > 120960000L)) {
                                file.delete();
                                continue;
                            }

                            in = new BufferedReader(new FileReader(file));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            // Lines are joined with no separator, and reading stops at the first
                            // blank line, so "a", "b", "", "c" gives "ab".
                            while ((line = in.readLine()) != null && !line.equals("")) {
                                sb.append(line);
                            }

                            if (!StringUtils.isEmpty(sb.toString())) {
                                stats.add(sb.toString());
                            }

                        } catch (Exception e) {
                            LogUtil.e("ABTest", e.getMessage());
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    LogUtil.e("ABTest", e.getMessage());
                                }
                                in = null;
                            }
                        }
                    }
                }
            }
        }

        return stats;
    }

    /**
     * 删除过期的历史缓存文件
     *
     * @param targetDir 目标根目录
     */
    private void deleteExpiredFiles(final File targetDir) {
        if (targetDir != null && targetDir.exists() && targetDir.isDirectory()) {
            File[] childFiles = targetDir.listFiles();
            for (File file : childFiles) {
                // Deletes every file changed strictly before referenceTime, including files whose
                // entries were skipped as bad JSON.
                if (file != null && file.exists() && file.lastModified() < referenceTime) {
                    deleteFile(file.getAbsolutePath());
                }
            }
        }
    }


    /**
     * 删除文件
     *
     * @param filePath 文件路径。
     */
    public void deleteFile(String filePath) {
        try {
            // An IOException from the delete is swallowed, so the caller cannot tell whether the
            // file was removed.
            FileUtils.delete(filePath);
        } catch (IOException e) {
        }
    }


    /**
     * 获取ab缓存根目录
     *
     * @return 缓存根目录路径
     */
    public String getCacheDir() {
        // The same folder is used for both writing and reading the cache files.
        return StorageUtils.getInstance().getDataPath() + "/abtest";
    }


    /**
     * Makes the cache folder if needed and adds a ".txt" suffix to fileName. An existing file is
     * kept as it is, and its path is returned even when creation fails.
     */
    public String createCacheFile(String fileName) {
        File cacheDir = new File(getCacheDir());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        File cacheFile = new File(cacheDir.getAbsolutePath(), fileName + ".txt");
        try {
            cacheFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cacheFile.getAbsolutePath();
    }
}
