/*
 * Converts an AutomatismInitData, a group of settings with the keys mac, aes, password, port,
 * dhcp, ip, netmask, gateway, dns1 and dns2, to and from a flat JSON object through Gson. Nine
 * fields are strings and dhcp is the single boolean; port is a string as well. The GsonTypeAdapter
 * gets one delegate per field from Gson and writes all ten keys in a fixed order. It reads by
 * starting from per-adapter defaults, replacing each with the value under its key and skipping
 * keys it does not know, then builds the concrete value type.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type built by read; the constructor passes the ten values to its superclass in
 * declaration order, and read's call must match that order.
 */
final class AutoValue_AutomatismInitData extends $AutoValue_AutomatismInitData {

  AutoValue_AutomatismInitData(
      String mac,
      String aes,
      String password,
      String port,
      boolean dhcp,
      String ip,
      String netMask,
      String gateway,
      String dns1,
      String dns2) {
    super(mac, aes, password, port, dhcp, ip, netMask, gateway, dns1, dns2);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismInitData> {
    /**
     * There is one delegate per field even though nine of them use String.class; the constructor
     * fetches each one from the same Gson.
     */
    private final TypeAdapter<String> macAdapter;
    private final TypeAdapter<String> aesAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> portAdapter;
    private final TypeAdapter<Boolean> dhcpAdapter;
    private final TypeAdapter<String> ipAdapter;
    private final TypeAdapter<String> netMaskAdapter;
    private final TypeAdapter<String> gatewayAdapter;
    private final TypeAdapter<String> dns1Adapter;
    private final TypeAdapter<String> dns2Adapter;
    /**
     * Read-only defaults: every string starts null and dhcp starts false, so an empty JSON object
     * reads as all strings null and dhcp false unless setters ran earlier.
     */
    private String defaultMac = null;
    private String defaultAes = null;
    private String defaultPassword = null;
    /**
     * port stays a String here, not a number, in both write and read.
     */
    private String defaultPort = null;
    private boolean defaultDhcp = false;
    private String defaultIp = null;
    private String defaultNetMask = null;
    private String defaultGateway = null;
    private String defaultDns1 = null;
    private String defaultDns2 = null;

    public GsonTypeAdapter(Gson gson) {
      this.macAdapter = gson.getAdapter(String.class);
      this.aesAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.portAdapter = gson.getAdapter(String.class);
      this.dhcpAdapter = gson.getAdapter(Boolean.class);
      this.ipAdapter = gson.getAdapter(String.class);
      this.netMaskAdapter = gson.getAdapter(String.class);
      this.gatewayAdapter = gson.getAdapter(String.class);
      this.dns1Adapter = gson.getAdapter(String.class);
      this.dns2Adapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes state shared by every later read on this adapter instance and returns
     * the adapter so calls can be chained.
     */
    public GsonTypeAdapter setDefaultMac(String defaultMac) {
      this.defaultMac = defaultMac;
      return this;
    }

    public GsonTypeAdapter setDefaultAes(String defaultAes) {
      this.defaultAes = defaultAes;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    public GsonTypeAdapter setDefaultPort(String defaultPort) {
      this.defaultPort = defaultPort;
      return this;
    }

    public GsonTypeAdapter setDefaultDhcp(boolean defaultDhcp) {
      this.defaultDhcp = defaultDhcp;
      return this;
    }

    public GsonTypeAdapter setDefaultIp(String defaultIp) {
      this.defaultIp = defaultIp;
      return this;
    }

    public GsonTypeAdapter setDefaultNetMask(String defaultNetMask) {
      this.defaultNetMask = defaultNetMask;
      return this;
    }

    public GsonTypeAdapter setDefaultGateway(String defaultGateway) {
      this.defaultGateway = defaultGateway;
      return this;
    }

    public GsonTypeAdapter setDefaultDns1(String defaultDns1) {
      this.defaultDns1 = defaultDns1;
      return this;
    }

    public GsonTypeAdapter setDefaultDns2(String defaultDns2) {
      this.defaultDns2 = defaultDns2;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismInitData object) throws IOException {
      // Null input becomes JSON null; otherwise all ten key names are written in the order below,
      // and null values are left to each delegate.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("mac");
      macAdapter.write(jsonWriter, object.mac());
      jsonWriter.name("aes");
      aesAdapter.write(jsonWriter, object.aes());
      jsonWriter.name("password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.name("port");
      portAdapter.write(jsonWriter, object.port());
      jsonWriter.name("dhcp");
      dhcpAdapter.write(jsonWriter, object.dhcp());
      jsonWriter.name("ip");
      ipAdapter.write(jsonWriter, object.ip());
      // The JSON key is the lower-case "netmask" while the accessor is netMask; read switches on
      // the same lower-case key.
      jsonWriter.name("netmask");
      netMaskAdapter.write(jsonWriter, object.netMask());
      jsonWriter.name("gateway");
      gatewayAdapter.write(jsonWriter, object.gateway());
      jsonWriter.name("dns1");
      dns1Adapter.write(jsonWriter, object.dns1());
      jsonWriter.name("dns2");
      dns2Adapter.write(jsonWriter, object.dns2());
      jsonWriter.endObject();
    }

    @Override
    public AutomatismInitData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String mac = defaultMac;
      String aes = defaultAes;
      String password = defaultPassword;
      String port = defaultPort;
      boolean dhcp = defaultDhcp;
      String ip = defaultIp;
      String netMask = defaultNetMask;
      String gateway = defaultGateway;
      String dns1 = defaultDns1;
      String dns2 = defaultDns2;
      // Key order is free and a repeated key keeps its last value; e.g.
      // {"ip":"a","dhcp":true,"ip":"b"} yields ip "b", dhcp true and the other eight fields at
      // their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "mac": {
            mac = macAdapter.read(jsonReader);
            break;
          }
          case "aes": {
            aes = aesAdapter.read(jsonReader);
            break;
          }
          case "password": {
            password = passwordAdapter.read(jsonReader);
            break;
          }
          case "port": {
            port = portAdapter.read(jsonReader);
            break;
          }
          case "dhcp": {
            // The Boolean from the delegate is unboxed into dhcp, so "dhcp" must carry a JSON
            // boolean, not null.
            dhcp = dhcpAdapter.read(jsonReader);
            break;
          }
          case "ip": {
            ip = ipAdapter.read(jsonReader);
            break;
          }
          case "netmask": {
            netMask = netMaskAdapter.read(jsonReader);
            break;
          }
          case "gateway": {
            gateway = gatewayAdapter.read(jsonReader);
            break;
          }
          case "dns1": {
            dns1 = dns1Adapter.read(jsonReader);
            break;
          }
          case "dns2": {
            dns2 = dns2Adapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping consumes the whole value of an unknown key, including nested arrays or
            // objects, and leaves the reader on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order, where netMask comes after ip and the two DNS entries
      // come last.
      return new AutoValue_AutomatismInitData(
          mac,
          aes,
          password,
          port,
          dhcp,
          ip,
          netMask,
          gateway,
          dns1,
          dns2);
    }
  }
}
