package app.applock;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<String> for JSON deserialization.
public class LockedAppListType extends TypeToken<List<String>> {
    /**
     * The manager argument is accepted but not used.
     */
    public LockedAppListType(AppLockManager manager) {}
}
