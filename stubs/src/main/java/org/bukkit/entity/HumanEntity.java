// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

public class HumanEntity extends Entity {}
