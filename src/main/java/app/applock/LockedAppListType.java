package app.applock;

import java.util.List;

import reflect.TypeHolder;

// Captures the generic type List<String> for JSON deserialization.
public class LockedAppListType extends TypeHolder<List<String>> {
    /**
     * The manager argument is accepted but not used.
     */
    public LockedAppListType(AppLockManager manager) {}
}
