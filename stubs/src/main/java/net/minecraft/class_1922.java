// Stand-in for the game's world view that the camera sees; the stand-in game has no world.
package net.minecraft;

public interface class_1922 {}
