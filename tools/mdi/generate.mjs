// Writes the MDI 7.4.47 icon data as Kotlin sources into the directory given as argument:
// MdiIcons0..N.kt (all icons sorted by name, 500 a chunk, as MdiMeta.kt lists them) and
// MdiIconProperties.kt (the Mdi.X properties the app uses).
// Usage: node generate.mjs <output dir>
import { mkdirSync, readFileSync, writeFileSync } from "node:fs";
import { createRequire } from "node:module";
import { join } from "node:path";

const require = createRequire(import.meta.url);
const meta = require("@mdi/svg/meta.json");
const paths = require("@mdi/js");

const CHUNK_SIZE = 500;
// The only Mdi.X icons the app calls.
const PROPERTIES = ["close"];

const pascal = (name) => name.replace(/-(\w)/g, (_, c) => c.toUpperCase()).replace(/^./, (c) => c.toUpperCase());
const str = (s) => JSON.stringify(s).replaceAll("$", "\\$");
const pathOf = (name) => {
  const path = paths[`mdi${pascal(name)}`];
  if (path === undefined) throw new Error(`No path for ${name}`);
  return path;
};

const names = meta.map((icon) => icon.name).sort((a, b) => (a < b ? -1 : a > b ? 1 : 0));
const outDir = join(process.argv[2], "io/github/selrerix/mdiicons/generated");
mkdirSync(outDir, { recursive: true });
const header = "package io.github.selrerix.mdiicons.generated\n\nimport io.github.selrerix.mdiicons.";

for (let i = 0; i * CHUNK_SIZE < names.length; i++) {
  const icons = names.slice(i * CHUNK_SIZE, (i + 1) * CHUNK_SIZE)
    .map((name) => `  MdiIcon(${str(name)}, ${str(pathOf(name))}),\n`).join("");
  writeFileSync(join(outDir, `MdiIcons${i}.kt`),
    `${header}MdiIcon\n\ninternal val mdiIcons${i}: List<MdiIcon> = listOf(\n${icons})\n`);
}

const properties = PROPERTIES
  .map((name) => `\nval Mdi.${pascal(name)}: MdiIcon\n  get() = MdiIcon(${str(name)}, ${str(pathOf(name))})\n`).join("");
writeFileSync(join(outDir, "MdiIconProperties.kt"),
  `${header}Mdi\nimport io.github.selrerix.mdiicons.MdiIcon\n${properties}`);
