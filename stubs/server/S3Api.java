// Stand-in for Amazon S3 and the bucket's public picture host: takes the object PUT that the S3 client sends
// (PUT /{bucket}/{key}, path-style, the body plain or aws-chunked), keeps the object in memory, and serves it
// back on GET /{key}, the address AmazonS3Util.getPicUrl gives.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class S3Api {
    private static final Map<String, Object[]> OBJECTS = new ConcurrentHashMap<>();   // key -> {bytes, content type}

    private S3Api() {}

    /** Answers an S3 object PUT, or a GET of a stored object; false for any other request. */
    static boolean serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if ("PUT".equals(ex.getRequestMethod())) {
            int slash = path.indexOf('/', 1);
            if (slash < 0) return false;
            byte[] body = ex.getRequestBody().readAllBytes();
            String sha = String.valueOf(ex.getRequestHeaders().getFirst("x-amz-content-sha256"));
            if (sha.startsWith("STREAMING-")) body = unchunk(body);
            OBJECTS.put(path.substring(slash + 1), new Object[]{body, ex.getRequestHeaders().getFirst("Content-Type")});
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            reply(ex, 200, new byte[0], null);
            return true;
        }
        Object[] o = "GET".equals(ex.getRequestMethod()) ? OBJECTS.get(path.substring(1)) : null;
        if (o == null) return false;
        reply(ex, 200, (byte[]) o[0], (String) o[1]);
        return true;
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" data "\r\n", ending with size 0. */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws Exception {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }
}
