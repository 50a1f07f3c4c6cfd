// Stand-in for AndroidNetworkTools' SubnetDevices, written for this project: the library is not served
// here. It does the real work: every other address of the local IPv4 /24 is probed for reachability
// (InetAddress.isReachable: ICMP echo, or TCP port 7 without the right to send it), all probes at once, each
// within the timeout; each host that answers is reported, then the list of them, in address order.
// It scans only inside the network namespace that tools/netns makes (named by APP_NETNS), never the machine's
// own network: anywhere else nothing is probed and the list is empty.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SubnetDevices {

  public interface OnSubnetDeviceFound {
    void onDeviceFound(Device device);

    void onFinished(ArrayList<Device> devicesFound);
  }

  private final InetAddress localAddress;
  private int timeOutMillis = 2500;

  private SubnetDevices(InetAddress localAddress) {
    this.localAddress = localAddress;
  }

  /** The subnet of the first IPv4 address of an interface that is up and not loopback. */
  public static SubnetDevices fromLocalAddress() {
    try {
      for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        if (!nif.isUp() || nif.isLoopback()) continue;
        for (InetAddress address : Collections.list(nif.getInetAddresses())) {
          if (address instanceof Inet4Address && !address.isLinkLocalAddress()) {
            return new SubnetDevices(address);
          }
        }
      }
    } catch (SocketException e) {
      throw new IllegalStateException("Could not read the network interfaces", e);
    }
    throw new IllegalStateException("No local IPv4 address");
  }

  public SubnetDevices setTimeOutMillis(int timeOutMillis) {
    this.timeOutMillis = timeOutMillis;
    return this;
  }

  /** Scans on background threads; the listener is called on them. */
  public SubnetDevices findDevices(OnSubnetDeviceFound listener) {
    Thread scan = new Thread(() -> listener.onFinished(scan(listener)), "subnet-scan");
    scan.setDaemon(true);
    scan.start();
    return this;
  }

  private ArrayList<Device> scan(OnSubnetDeviceFound listener) {
    List<Device> found = Collections.synchronizedList(new ArrayList<>());
    if (!inOwnNetworkNamespace()) {
      System.err.println("SubnetDevices: not inside the namespace APP_NETNS names; nothing is scanned");
      return new ArrayList<>();
    }
    byte[] local = localAddress.getAddress();
    ExecutorService pool = Executors.newFixedThreadPool(254);
    for (int host = 1; host < 255; host++) {
      if (host == (local[3] & 0xff)) continue;
      byte[] bytes = {local[0], local[1], local[2], (byte) host};
      pool.execute(() -> {
        try {
          InetAddress address = InetAddress.getByAddress(bytes);
          if (address.isReachable(timeOutMillis)) {
            Device device = new Device(address);
            found.add(device);
            listener.onDeviceFound(device);
          }
        } catch (IOException e) {
          // unreachable
        }
      });
    }
    pool.shutdown();
    try {
      pool.awaitTermination(timeOutMillis + 60_000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    ArrayList<Device> devices;
    synchronized (found) {
      devices = new ArrayList<>(found);
    }
    devices.sort(Comparator.comparingInt(d -> lastOctet(d.ip)));
    return devices;
  }

  private static int lastOctet(String ip) {
    return Integer.parseInt(ip.substring(ip.lastIndexOf('.') + 1));
  }

  /** Whether this process runs inside the network namespace that tools/netns made and named (APP_NETNS). */
  private static boolean inOwnNetworkNamespace() {
    String name = System.getenv("APP_NETNS");
    if (name == null || name.isEmpty()) return false;
    try {
      return Files.getAttribute(Path.of("/proc/self/ns/net"), "unix:ino")
          .equals(Files.getAttribute(Path.of("/run/netns", name), "unix:ino"));
    } catch (IOException | RuntimeException e) {
      return false;
    }
  }
}
