/*
 * Answers the server's non-JSON requests by their first path segment: PNGs under static (a QR code
 * of the account's userId, username and name for qrcode-<userId>.png, otherwise a solid-colour
 * image drawn once per name and kept in images), a four-digit captcha image whose digits go into
 * the shared State under the JSESSIONID cookie it sets, a zip for a versions entry's apkFile, HTML
 * pages built from the seed file's pages and the agreement keyed "0", and weather JSON chosen by
 * cityid. serve returns false for any path it cannot answer, so the caller must send the response
 * itself then.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the backend's non-JSON answers: placeholder images and user QR codes under
 * /static, the captcha servlet, the APK download, HTML pages, and the weather API.
 */
final class Media {
    /** Seven-segment masks (bits a..g) of the digits 0-9 drawn on the captcha. */
    private static final int[] SEGMENTS = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};

    private final StubServer s;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Media(StubServer s) {
        this.s = s;
    }

    /** Answers a non-JSON path; false when the path is unknown. */
    boolean serve(HttpExchange ex, List<String> segs, Map<String, String> params) throws IOException {
        String root = segs.isEmpty() ? "" : segs.get(0);
        String name = segs.size() == 2 ? segs.get(1) : "";
        if (root.equals("static") && name.endsWith(".png")) {
            byte[] png = name.startsWith("qrcode-") ? userQr(name.substring(7, name.length() - 4))
                    : images.computeIfAbsent(name, Media::placeholder);
            if (png == null) {
                return false;
            }
            StubServer.send(ex, 200, "image/png", png);
        } else if (root.equals("servlet") && name.equals("validateCodeServlet")) {
            captcha(ex);
        } else if (root.equals("download") && apk(name) != null) {
            StubServer.send(ex, 200, "application/vnd.android.package-archive", apk(name));
        } else if (root.equals("page") && s.state.data.getAsJsonObject("pages").has(name)) {
            JsonObject page = s.state.data.getAsJsonObject("pages").getAsJsonObject(name);
            html(ex, StubServer.s(page, "title"), StubServer.s(page, "content"));
        } else if (root.equals("userAgreement") && segs.size() == 1) {
            JsonObject a = s.state.data.getAsJsonObject("agreements").getAsJsonObject("0");
            html(ex, StubServer.s(a, "title"), StubServer.s(a, "content"));
        } else if (root.equals("api") && segs.size() == 1) {
            weather(ex, params.containsKey("cityid") ? params.get("cityid").trim() : "");
        } else {
            return false;
        }
        return true;
    }

    private void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        StubServer.send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour PNG whose colour follows from its name. */
    private static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        return png(img);
    }

    /** The QR code of a user's account info, or null for an unknown user. */
    private byte[] userQr(String userId) {
        State.User u = s.state.users.get(userId);
        if (u == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", u.userId);
        info.addProperty("username", u.username);
        info.addProperty("name", u.name);
        try {
            BitMatrix m = new QRCodeWriter().encode(info.toString(), BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws 4 random digits, keeps them under the request's (or a new) JSESSIONID and sets that cookie. */
    private void captcha(HttpExchange ex) throws IOException {
        String sid = StubServer.cookie(ex.getRequestHeaders(), "JSESSIONID");
        if (sid == null || !s.state.captchas.containsKey(sid)) {
            sid = State.randomHex(12);
        }
        String code = State.digits(4);
        s.state.captchas.put(sid, code);
        System.out.println("Captcha " + sid + ": " + code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xf2f2f2));
        g.fillRect(0, 0, 100, 40);
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(State.RANDOM.nextInt(0xffffff)).brighter());
            g.drawLine(State.RANDOM.nextInt(100), State.RANDOM.nextInt(40), State.RANDOM.nextInt(100), State.RANDOM.nextInt(40));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int k = 0; k < 4; k++) {
            g.setColor(new Color(State.RANDOM.nextInt(120), State.RANDOM.nextInt(120), State.RANDOM.nextInt(120)));
            int x = 10 + 22 * k, y = 6 + State.RANDOM.nextInt(4), w = 13, h = 26, m = SEGMENTS[code.charAt(k) - '0'];
            int[][] seg = {{x, y, x + w, y}, {x + w, y, x + w, y + h / 2}, {x + w, y + h / 2, x + w, y + h},
                    {x, y + h, x + w, y + h}, {x, y + h / 2, x, y + h}, {x, y, x, y + h / 2}, {x, y + h / 2, x + w, y + h / 2}};
            for (int b = 0; b < 7; b++) {
                if ((m & (1 << b)) != 0) {
                    g.drawLine(seg[b][0], seg[b][1], seg[b][2], seg[b][3]);
                }
            }
        }
        g.dispose();
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
        StubServer.send(ex, 200, "image/png", png(img));
    }

    /** A small zip standing in for the APK named by a version of the data file, or null. */
    private byte[] apk(String file) throws IOException {
        for (JsonObject v : s.state.list("versions")) {
            if (StubServer.s(v, "apkFile").equals(file) && !file.isEmpty()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write(StubServer.s(v, "version").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    /** The tianqiapi v6 answer for a city id from the data file (first city when the id is blank). */
    private void weather(HttpExchange ex, String cityid) throws IOException {
        JsonObject found = null;
        for (JsonObject w : s.state.list("weather")) {
            if (found == null && (cityid.isEmpty() || StubServer.s(w, "cityid").equals(cityid))) {
                found = w.deepCopy();
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("errcode", 100);
            found.addProperty("errmsg", "城市ID不存在");
        } else {
            found.addProperty("date", StubServer.now().substring(0, 10));
            found.addProperty("update_time", StubServer.now().substring(11, 16));
        }
        StubServer.send(ex, 200, "application/json;charset=UTF-8", found.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
