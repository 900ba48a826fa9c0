// Stands in for the app's server (the backend behind NetConfig.BaseUrl): uploads, files, pages and pictures.
package appserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Uploads (study/public/file_upload.php) and what the answers link to: uploaded files at
 * files/{name}, HTML pages (Store.pages) at page/{name}, and pictures at img/{name} (a plain
 * square whose colour comes from the name).
 */
final class FileRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("POST", "study/public/file_upload.php", req -> {
            Request.Part part = req.file("file");
            if (part != null) {
                return req.url(save(req.store(), part));
            }
            if (req.body().length == 0) {
                throw new ApiError("请选择文件");
            }
            String type = req.header("Content-Type");
            return req.url(save(req.store(), "upload", type, req.body()));
        });
        server.route("GET", "files/{name}", req -> {
            Store.StoredFile file = req.store().files.get(req.path("name"));
            if (file == null) {
                throw new ApiError(404, "文件不存在");
            }
            return new AppServer.Raw(file.contentType, file.bytes);
        });
        server.route("GET", "page/{name}", req -> {
            String html = req.store().pages.get(req.path("name"));
            if (html == null) {
                throw new ApiError(404, "页面不存在");
            }
            String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>";
            return new AppServer.Raw("text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
        });
        server.route("GET", "img/{name}", req -> new AppServer.Raw("image/png", png(req.path("name"))));
    }

    /** Keeps an uploaded part; returns its path under /app/. */
    static String save(Store store, Request.Part part) {
        return save(store, part.filename, part.contentType, part.bytes);
    }

    static String save(Store store, String filename, String contentType, byte[] bytes) {
        Store.StoredFile file = new Store.StoredFile();
        file.name = filename == null ? "" : filename;
        file.contentType = contentType == null ? "application/octet-stream" : contentType;
        file.bytes = bytes;
        int dot = file.name.lastIndexOf('.');
        String key = store.nextId() + (dot >= 0 ? file.name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        store.files.put(key, file);
        return "files/" + key;
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
