#!/bin/sh
# Android steps that Maven lacks.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
for f in target/dependency/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/dependency/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk -F'[ ;]+' '/ class /{t=$6} / int /{if(t=="style")gsub(/_/,".",$5);print "mere.ram.orders:"t"/"$5" = "$7}' src/main/java/mere/ram/orders/R.java >target/ids
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  -o target/app.apk target/dependency/*.zip -R target/app.zip --auto-add-overlay --stable-ids target/ids \
  --java target/gen --extra-packages com.getcapacitor.android$P
rm target/gen/mere/ram/orders/R.java
javac -d target/classes -cp "target/classes:target/dependency/*" $(find $C/java target/gen -name '*.java')
