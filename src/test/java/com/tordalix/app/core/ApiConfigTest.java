package com.tordalix.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordalix.standin.BackendStandIn;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.ApiFallbackClient;

/**
 * The API is reached through the setting: the probe settles ApiConfig on the stand-in, and
 * GET /api/app-version through ApiConfig.openConnection answers the stand-in's version.
 * (AppVersionFetcher itself waits for the library-name work, so the request is made here the way
 * it makes it.)
 */
public class ApiConfigTest {
    @Test
    public void appVersionComesFromTheBackendNamedBySetting() throws Exception {
        BackendStandIn backend = BackendStandIn.shared();

        assertTrue(ApiFallbackClient.probeNetwork());
        assertEquals(backend.baseUrl(), ApiConfig.currentBaseUrl);

        HttpURLConnection connection = ApiConfig.openConnection(new URL(ApiConfig.currentBaseUrl + "/api/app-version"));
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept", "application/json");
        assertEquals(200, connection.getResponseCode());
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(body, body.contains("\"version_code\":" + BackendStandIn.LATEST_VERSION_CODE));
    }
}
