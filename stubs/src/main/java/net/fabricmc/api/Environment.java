// Stand-in for Fabric Loader's side marker; the stand-in game runs both sides in one process.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
