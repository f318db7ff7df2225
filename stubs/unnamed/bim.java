// Stand-in for the host's texture manager (obfuscated names): binds the PNG at
// assets/<domain>/<path> on the class path, loaded once; a missing one binds no texture.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class bim {
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    public void a(bjo location) {
        Integer texture = textures.get(location.toString());
        if (texture == null) {
            texture = load(location);
            textures.put(location.toString(), texture);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    private static int load(bjo location) {
        try (InputStream in = bim.class.getResourceAsStream("/assets/" + location.b() + "/" + location.a())) {
            // A missing file binds texture 0 here; the host binds its missing-texture pattern
            // instead.
            if (in == null) {
                return 0;
            }
            BufferedImage image = ImageIO.read(in);
            int width = image.getWidth();
            int height = image.getHeight();
            ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
            for (int argb : image.getRGB(0, 0, width, height, null, 0, width)) {
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
            pixels.flip();
            int texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
            return texture;
        } catch (IOException e) {
            // An unreadable image throws here; the host's manager logs it and uses its
            // missing-texture pattern.
            throw new IllegalStateException("cannot read texture " + location, e);
        }
    }
}
