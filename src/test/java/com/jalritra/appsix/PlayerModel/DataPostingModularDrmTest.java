/*
 * Checks that DataPostingModularDrm sends a key request's data to the given address and returns
 * the reply. The first test runs a loopback HTTP server that echoes the method and body it
 * receives; the second points at a port with nothing listening and expects the client's failure
 * wrapped in a RuntimeException.
 */
package com.jalritra.appsix.PlayerModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class DataPostingModularDrmTest {

    @Test
    public void keyRequestsPostTheirDataAndReturnTheAnswerUnchanged() throws Exception {
        // Port 0 takes any free loopback port; the test reads it back to build the address.
        HttpServer licenceServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        licenceServer.createContext("/licence", exchange -> {
            byte[] request = exchange.getRequestBody().readAllBytes();
            // Echoing method and body lets one comparison prove the request was a POST and its
            // data arrived unchanged.
            byte[] answer = ("key for " + exchange.getRequestMethod() + " " + new String(request, "UTF-8")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        licenceServer.start();
        try {
            String url = "http://127.0.0.1:" + licenceServer.getAddress().getPort() + "/licence";
            byte[] key = new DataPostingModularDrm(url).executeKeyRequest(() -> "challenge".getBytes());
            assertArrayEquals("key for POST challenge".getBytes("UTF-8"), key);
        } finally {
            licenceServer.stop(0);
        }
    }

    @Test
    public void aRefusingAddressEndsInTheClientsException() throws Exception {
        int port;
        // The socket is closed at once, leaving a port that was just free and has nothing
        // listening, so the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        try {
            new DataPostingModularDrm("http://127.0.0.1:" + port + "/licence").executeKeyRequest(() -> new byte[]{1});
            fail("no exception");
        } catch (RuntimeException e) {
            // The client rethrows the connection's IOException as the cause of a RuntimeException.
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
