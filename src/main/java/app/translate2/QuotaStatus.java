package app.translate2;

/** How the cloud service stands for this device: its key, its daily quota and the connection. */
public enum QuotaStatus {
    OK,
    SERVER_DOWN,
    UNKNOWN,
    OFF,
    NO_SUBSCRIPTION,
    REGION,
    QUOTA,
    NO_INTERNET,
    KEY_REJECTED,
    KEY_EXPIRED,
    KEY_DEVICE
}
