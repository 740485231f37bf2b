/*
 * Stand-in for the app's backend, a sign-in and billing service that can't be had here: an HTTP
 * server on 127.0.0.1 at a free port that keeps the customers it is told of. Form-encoded POSTs
 * come in; a JSON array holding one object goes out. Every purchase is answered unpaid: only
 * markPaid, a test's own call, makes a customer paid.
 */
package com.prireno.helal.prireno;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Backend {
    private final HttpServer server;
    private final Map<String, Map<String, String>> customers = new LinkedHashMap<String, Map<String, String>>();
    private final Set<String> paid = new HashSet<String>();

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/prireno/", this::handle);
        server.start();
    }

    /** The address of a path on this server, for the activities' URL fields. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public synchronized void markPaid(int customerId) {
        paid.add(String.valueOf(customerId));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JSONObject answer;
        try {
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), form);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = new JSONArray().put(answer).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JSONObject answer(String path, Map<String, String> form) throws JSONException {
        Map<String, String> customer = customers.get(form.get("email"));
        switch (path) {
            case "/prireno/customer":
                if (customer != null || form.get("email") == null || form.get("email").isEmpty()) {
                    return new JSONObject().put("code", "reg_failed");
                }
                customer = new HashMap<String, String>(form);
                customer.put("id", String.valueOf(customers.size() + 1));
                customer.put("medical", form.get("college"));
                customers.put(form.get("email"), customer);
                return describe("reg_success", customer).put("mobile", customer.get("mobile"));
            case "/prireno/customer/login":
                if (customer == null || !customer.get("password").equals(form.get("password"))) {
                    return new JSONObject().put("code", "login_failed");
                }
                return describe("login_success", customer);
            case "/prireno/password/reset":
                if (customer == null || form.get("password") == null || form.get("password").isEmpty()) {
                    return new JSONObject().put("code", "reset_failed").put("message", "No account with this email");
                }
                customer.put("password", form.get("password"));
                return new JSONObject().put("code", "reset_success").put("message", "Password changed");
            case "/prireno/purchase":
                for (Map<String, String> kept : customers.values()) {
                    if (kept.get("id").equals(form.get("customer_id"))) {
                        return new JSONObject().put("code", "pur_success").put("message",
                                paid.contains(kept.get("id")) ? "You have already purchased" : "Payment received");
                    }
                }
                return new JSONObject().put("code", "pur_failed").put("message", "No such customer");
            default:
                return null;
        }
    }

    private JSONObject describe(String code, Map<String, String> customer) throws JSONException {
        return new JSONObject().put("code", code)
                .put("id", Integer.parseInt(customer.get("id")))
                .put("name", customer.get("name"))
                .put("email", customer.get("email"))
                .put("bmdc", customer.get("bmdc"))
                .put("medical", customer.get("medical"))
                .put("purchase", paid.contains(customer.get("id")) ? "yes" : "no");
    }
}
