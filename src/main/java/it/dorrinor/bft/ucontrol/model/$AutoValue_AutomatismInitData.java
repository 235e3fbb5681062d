/*
 * Holds an immutable set of initialization values. mac, aes, password, port and dhcp are required.
 * ip, netMask, gateway, dns1 and dns2 may be null. The constructor enforces the required string
 * fields, and equals and hashCode cover every field, with null-aware handling for the optional
 * ones. The nested Builder collects values freely and checks only the required ones in build, then
 * creates an AutoValue_AutomatismInitData. Because the checks are split, a missing field is
 * reported by build as an IllegalStateException listing all absent names at once.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AutomatismInitData extends AutomatismInitData {

  private final String mac;
  private final String aes;
  private final String password;
  private final String port;
  private final boolean dhcp;
  private final String ip;
  private final String netMask;
  private final String gateway;
  private final String dns1;
  private final String dns2;

  /**
   * Only the first four strings are null-checked, in order. The five network strings are stored as
   * given, so null is a valid state for them.
   */
  $AutoValue_AutomatismInitData(
      String mac,
      String aes,
      String password,
      String port,
      boolean dhcp,
      @Nullable String ip,
      @Nullable String netMask,
      @Nullable String gateway,
      @Nullable String dns1,
      @Nullable String dns2) {
    if (mac == null) {
      throw new NullPointerException("Null mac");
    }
    this.mac = mac;
    if (aes == null) {
      throw new NullPointerException("Null aes");
    }
    this.aes = aes;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (port == null) {
      throw new NullPointerException("Null port");
    }
    this.port = port;
    this.dhcp = dhcp;
    this.ip = ip;
    this.netMask = netMask;
    this.gateway = gateway;
    this.dns1 = dns1;
    this.dns2 = dns2;
  }

  @Override
  public String mac() {
    return mac;
  }

  @Override
  public String aes() {
    return aes;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String port() {
    return port;
  }

  @Override
  public boolean dhcp() {
    return dhcp;
  }

  @Nullable
  @Override
  public String ip() {
    return ip;
  }

  /**
   * Marks netmask as the serialized name here, in lowercase, unlike the camel-case accessor.
   */
  @SerializedName("netmask")
  @Nullable
  @Override
  public String netMask() {
    return netMask;
  }

  @Nullable
  @Override
  public String gateway() {
    return gateway;
  }

  @Nullable
  @Override
  public String dns1() {
    return dns1;
  }

  @Nullable
  @Override
  public String dns2() {
    return dns2;
  }

  /**
   * Prints all ten fields, with absent optional values shown as null.
   */
  @Override
  public String toString() {
    return "AutomatismInitData{"
        + "mac=" + mac + ", "
        + "aes=" + aes + ", "
        + "password=" + password + ", "
        + "port=" + port + ", "
        + "dhcp=" + dhcp + ", "
        + "ip=" + ip + ", "
        + "netMask=" + netMask + ", "
        + "gateway=" + gateway + ", "
        + "dns1=" + dns1 + ", "
        + "dns2=" + dns2
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismInitData) {
      AutomatismInitData that = (AutomatismInitData) o;
      // Each optional field counts as equal when both sides are null or when the strings match.
      // Required strings are compared directly, since they cannot be null.
      return (this.mac.equals(that.mac()))
           && (this.aes.equals(that.aes()))
           && (this.password.equals(that.password()))
           && (this.port.equals(that.port()))
           && (this.dhcp == that.dhcp())
           && ((this.ip == null) ? (that.ip() == null) : this.ip.equals(that.ip()))
           && ((this.netMask == null) ? (that.netMask() == null) : this.netMask.equals(that.netMask()))
           && ((this.gateway == null) ? (that.gateway() == null) : this.gateway.equals(that.gateway()))
           && ((this.dns1 == null) ? (that.dns1() == null) : this.dns1.equals(that.dns1()))
           && ((this.dns2 == null) ? (that.dns2() == null) : this.dns2.equals(that.dns2()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mac.hashCode();
    h$ *= 1000003;
    h$ ^= aes.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    h$ ^= port.hashCode();
    h$ *= 1000003;
    h$ ^= dhcp ? 1231 : 1237;
    h$ *= 1000003;
    // A null optional field contributes 0 before the next multiply. As a result, objects that
    // differ only in which optional fields are null can still hash alike.
    h$ ^= (ip == null) ? 0 : ip.hashCode();
    h$ *= 1000003;
    h$ ^= (netMask == null) ? 0 : netMask.hashCode();
    h$ *= 1000003;
    h$ ^= (gateway == null) ? 0 : gateway.hashCode();
    h$ *= 1000003;
    h$ ^= (dns1 == null) ? 0 : dns1.hashCode();
    h$ *= 1000003;
    h$ ^= (dns2 == null) ? 0 : dns2.hashCode();
    return h$;
  }

  /**
   * dhcp is held as Boolean so that build can report it missing. An explicit false counts as set.
   */
  static final class Builder extends AutomatismInitData.Builder {
    private String mac;
    private String aes;
    private String password;
    private String port;
    private Boolean dhcp;
    private String ip;
    private String netMask;
    private String gateway;
    private String dns1;
    private String dns2;
    Builder() {
    }
    /**
     * Copies every value from an existing instance, including nulls in the optional network
     * fields.
     */
    Builder(AutomatismInitData source) {
      this.mac = source.mac();
      this.aes = source.aes();
      this.password = source.password();
      this.port = source.port();
      this.dhcp = source.dhcp();
      this.ip = source.ip();
      this.netMask = source.netMask();
      this.gateway = source.gateway();
      this.dns1 = source.dns1();
      this.dns2 = source.dns2();
    }
    @Override
    public AutomatismInitData.Builder setMac(String mac) {
      this.mac = mac;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
      return this;
    }
    /**
     * The network setters accept null, which leaves the optional value absent. This does not make
     * build fail.
     */
    @Override
    public AutomatismInitData.Builder setIp(@Nullable String ip) {
      this.ip = ip;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setGateway(@Nullable String gateway) {
      this.gateway = gateway;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setNetMask(@Nullable String netMask) {
      this.netMask = netMask;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setDns1(@Nullable String dns1) {
      this.dns1 = dns1;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setDns2(@Nullable String dns2) {
      this.dns2 = dns2;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setPort(String port) {
      this.port = port;
      return this;
    }
    @Override
    public AutomatismInitData.Builder setAes(String aes) {
      this.aes = aes;
      return this;
    }
    @Override
    public AutomatismInitData build() {
      String missing = "";
      if (this.mac == null) {
        missing += " mac";
      }
      if (this.aes == null) {
        missing += " aes";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.port == null) {
        missing += " port";
      }
      if (this.dhcp == null) {
        missing += " dhcp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismInitData(
          this.mac,
          this.aes,
          this.password,
          this.port,
          this.dhcp,
          this.ip,
          this.netMask,
          this.gateway,
          this.dns1,
          this.dns2);
    }
  }

}
