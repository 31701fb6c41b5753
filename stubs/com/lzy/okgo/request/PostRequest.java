// Stand-in for the unserved OkGo HTTP library: a POST sent as a form, or as multipart when it
// carries files or isMultipart(true) was asked for.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        List<File> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        files.add(file);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        for (File file : files) {
            params(key, file);
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (isMultipart || !fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
                for (File file : entry.getValue()) {
                    // Every file goes as application/octet-stream, where the library guesses the
                    // part's type from the file name.
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.add(entry.getKey(), value);
                }
            }
            body = builder.build();
        }
        return new okhttp3.Request.Builder().url(url).headers(buildHeaders()).post(body).build();
    }
}
