// Stand-in: datatransport's EventInternal under an invented name (c = toBuilder; the builder's g = addMetadata,
// j = build).
package l4;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final Map<String, Object> fields;
    public final Map<String, String> metadata;

    public EventInternal(Map<String, Object> fields, Map<String, String> metadata) {
        this.fields = fields;
        this.metadata = metadata;
    }

    public Builder c() {
        return new Builder(new HashMap<>(fields), new HashMap<>(metadata));
    }

    public static final class Builder {
        public final Map<String, Object> fields;
        private final Map<String, String> metadata;

        public Builder(Map<String, Object> fields, Map<String, String> metadata) {
            this.fields = fields;
            this.metadata = metadata;
        }

        public Builder g(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal j() {
            return new EventInternal(fields, metadata);
        }
    }
}
