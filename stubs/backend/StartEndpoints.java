// Stand-in back-end (not the real service): the calls of the app's start (splash and guide
// screens) over the server's store: the system settings, the launch ad, the device and activity
// logs, and the signed-in member's status and identity.
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

class StartEndpoints {

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(server);

        // The system settings row (sharing mode, phone-number rule, default images).
        server.route(UrlUtils.findTeminsosetAn, call -> store.all("sysset").get(0));

        server.route(UrlUtils.findMemberStatus, call -> {
            JsonObject member = call.requireMember();
            JsonObject status = new JsonObject();
            for (String key : new String[]{"id", "memcheckflag", "precode", "prename", "memnickname", "memimageurl", "presenceid", "memisauthent", "memupstatus"}) {
                status.add(key, member.get(key));
            }
            return status;
        });

        server.route(UrlUtils.findTokenToIdentity, call -> {
            if (call.token().isEmpty()) {
                throw new Call.Refusal(2, "未登录");
            }
            JsonObject member = call.requireMember();
            JsonObject identity = new JsonObject();
            identity.add("precode", member.get("precode"));
            identity.add("presenceid", member.get("presenceid"));
            identity.addProperty("memcheckflag", member.has("memcheckflag") ? member.get("memcheckflag").getAsInt() : 0);
            identity.addProperty("status", TabsEndpoints.qualification(store, member));
            return identity;
        });

        server.route(UrlUtils.addMemberActivlogAppDao, call -> {
            JsonObject log = call.condition();
            JsonObject member = call.member();
            log.addProperty("memberid", member == null ? "" : member.get("id").getAsString());
            log.addProperty("time", System.currentTimeMillis());
            return store.insert("activlog", log).get("id");
        });

        server.route(UrlUtils.addAppDownload, call -> store.insert("appdownload", call.condition()).get("id"));

        // The launch ads made for the asked screen size.
        server.route(UrlUtils.findPage, call -> {
            List<JsonObject> pages = new ArrayList<>();
            for (JsonObject page : store.where("appresolution", "apwidth", call.cond("apwidth"))) {
                if (page.get("apheight").getAsString().equals(call.cond("apheight"))) {
                    pages.add(page);
                }
            }
            if (pages.isEmpty()) {
                throw new Call.Refusal(2, "暂无数据");
            }
            return pages;
        });
    }

    private static void seed(BackendServer server) {
        JsonObject sysset = new JsonObject();
        sysset.addProperty("sharetype", "1");
        sysset.addProperty("quzanpics", "3");
        sysset.addProperty("minecore", "100");
        sysset.addProperty("mobileregular", "^1[3-9]\\d{9}$");
        sysset.addProperty("licensestr", "");
        sysset.addProperty("memdefaultlogourl", "");
        server.store.insert("sysset", sysset);

        String adUrl = UrlUtils.MyUrl4 + "/upload/appresolution/splash_720x1280.png";
        server.serveFile(adUrl, png(new Color(0x1E88E5)));
        JsonObject ad = new JsonObject();
        ad.addProperty("apwidth", "720");
        ad.addProperty("apheight", "1280");
        ad.addProperty("aporder", 1);
        ad.addProperty("appicurl", adUrl);
        server.store.insert("appresolution", ad);
    }

    /** A small one-colour PNG, the stand-in's placeholder picture. */
    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(72, 128, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
