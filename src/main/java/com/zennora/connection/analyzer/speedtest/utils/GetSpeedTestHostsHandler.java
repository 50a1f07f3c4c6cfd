package com.zennora.connection.analyzer.speedtest.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Fetches the speed-test host list with the client's position. mapKey: id → upload URL; mapValue: id →
 * [lat, lon, name, country, cc, sponsor, host:port]. Finished only once the list is read; a failed fetch leaves
 * it unfinished, and the screens give up after their wait.
 */
public class GetSpeedTestHostsHandler extends Thread {

    /** The host list: here the speed-test server stand-in (stubs/servers/speedtest). */
    public static final String HOSTS_URL = "https://localhost:8080/speedtest/hosts.xml";

    private final HashMap<Integer, String> mapKey = new HashMap<>();
    private final HashMap<Integer, List<String>> mapValue = new HashMap<>();
    private double selfLat = 0.0;
    private double selfLon = 0.0;
    private volatile boolean finished = false;

    public HashMap<Integer, String> getMapKey() {
        return mapKey;
    }

    public HashMap<Integer, List<String>> getMapValue() {
        return mapValue;
    }

    public double getSelfLat() {
        return selfLat;
    }

    public double getSelfLon() {
        return selfLon;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(HOSTS_URL).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            Document document;
            try (InputStream in = connection.getInputStream()) {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
            Element client = (Element) document.getElementsByTagName("client").item(0);
            selfLat = Double.parseDouble(client.getAttribute("lat"));
            selfLon = Double.parseDouble(client.getAttribute("lon"));
            NodeList servers = document.getElementsByTagName("server");
            for (int i = 0; i < servers.getLength(); i++) {
                Element server = (Element) servers.item(i);
                mapKey.put(i, server.getAttribute("url"));
                mapValue.put(i, Arrays.asList(server.getAttribute("lat"), server.getAttribute("lon"),
                        server.getAttribute("name"), server.getAttribute("country"), server.getAttribute("cc"),
                        server.getAttribute("sponsor"), server.getAttribute("host")));
            }
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
